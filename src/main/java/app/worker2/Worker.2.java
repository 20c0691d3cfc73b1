package app.worker2;

public class Worker {

    public static long lastCheckTime = 0L;

    static {
        Static.regClass(11);
        cinitclone();
    }

    public static void work() {
        // refresh the timestamp once at least 3 seconds have passed
        if (System.currentTimeMillis() - lastCheckTime >= 3000L) { // 3s
            lastCheckTime = System.currentTimeMillis();
        }

        Registry.getInstance().reply(Codes.find(279));
        Registry.getInstance().work((short) 1, Config.lookup);
    }

    public static void cinitclone() {
    }

    /**
     * Zeroing makes the next work() call refresh the timestamp, because elapsed time since zero
     * always exceeds 3000 ms.
     */
    public static void clears() {
        lastCheckTime = 0L;
    }

}
