/*
 * Repeats a pulse-check and tick cycle while Status.state is 72; otherwise logs a message and
 * total and returns. All instances share the static fields, which cinitclone sets and clears
 * resets.
 */
package app.worker;

import java.util.Random;
import lib.Static;

/**
 * Lặp thao tác auto {@code id} + 1 lần khi đang ở Okaza (trạng thái 72).
 */
public final class AutoRunner implements Runnable {
    public static long delayMillis;
    public final int id;
    public static int counter;
    public static int total;
    public static Random random;

    static {
        Static.regClass(37);
        cinitclone();
    }

    AutoRunner(int id) {
        this.id = id;
    }

    @Override
    public final void run() {
        if (Status.state != 72) {
            Service.log("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto");
            Service.log(String.valueOf(total));
            return;
        }
        int n = 0;
        Service.configure(30, 0, 0);
        // The body runs id + 1 times: with id 2, n goes 1, 2, 3 and the loop stops at 3 > 2, while
        // a negative id still runs once.
        do {
            ++n;
            Worker.pulse().check();
            Ticker.next();
            try {
                // The loop sleeps delayMillis between passes, and an interruption is only printed
                // before the loop continues.
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (n <= id);
    }

    public static void cinitclone() {
        delayMillis = 10L;
        random = new Random();
    }

    /**
     * After this, delayMillis is 0 and random is null until cinitclone runs again.
     */
    public static void clears() {
        delayMillis = 0L;
        counter = 0;
        total = 0;
        random = null;
    }
}
