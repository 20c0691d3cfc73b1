/*
 * Runs a reconnect loop that resets the game, disconnects, waits, reconnects, logs in and sends a
 * default request until the host stops or the game finishes; static helpers keep a shared check
 * timestamp.
 */
package app.worker2;

import lib.Static;

public final class Worker
        implements Runnable {
    private Host host;

    public Worker(Host host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // Repeats the reconnect cycle while the host is running and the game has not finished
        do {
            try {
                Game.reset();
                host.disconnect();
                Thread.sleep(5000L);
                host.connect(Host.address, Host.port);
                // Runs after connect so the session copied is the one from the new connection.
                GameMidlet.session = Host.session;
                Connection.getInstance()
                        .login(Credentials.username, Credentials.password, "1.8.9");
                Host.pause(10000L);
                Connection.getInstance().request(Requests.DEFAULT);
                Host.pause(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (Host.running && Game.state != GameState.FINISHED);
    }


    /**
     * Milliseconds of the last refresh; starting at 0 means the first work call refreshes it.
     */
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

        Connection.getInstance().reply(Codes.find(279));
        Connection.getInstance().work((short) 1, Config.lookup);
    }

    public static void cinitclone() {
    }

    public static void clears() {
        // With 0, the next work call refreshes the timestamp.
        lastCheckTime = 0L;
    }
}
