/*
 * Runs a loop that reads, plays and sleeps, but only when Config.status is 72; otherwise it prints
 * a message and the ready value. initStatics sets the static fields when the class loads, and
 * clears resets them.
 */
package app.worker2;

import java.util.Random;
import lib.Static;

public final  class AutoRunner implements Runnable {

    public static long sleepMillis;

    public final int maxRuns;

    public static int counter ;

    public static int  ready;

    public static  Random random;

    static {
        Static.regClass(37);
        initStatics();
    }

    AutoRunner(final int maxRuns) {
        this.maxRuns = maxRuns;
    }

    @Override
    public  final void run() {
        if (Config.status ==72) {
                Console.setup(30, 0, 0);
                int i=0;
                while (true) {
                    i++;
                    Reader.open().read();

                  Player.play();



                    try {
                        // The pause length comes from the shared static sleepMillis, so it applies
                        // to every instance.
                        Thread.sleep(sleepMillis);

                    } catch (InterruptedException e) {
                        // An interrupt is only printed, and the loop carries on.
                        e.printStackTrace();
                    }
                    // The check comes after the increment, so maxRuns 2 gives three passes (i = 1,
                    // 2, 3).
                    if(i>maxRuns){
                        break;
                    }

                }} else {
                Console.println("Đứng ở Okaza để auto");
                Console.println(String.valueOf(ready));
        }


    }

    public static void initStatics() {
        sleepMillis = 10L;
        random = new Random();
    }

    public static void clears() {
        sleepMillis = 0L;
        counter = 0;
        ready = 0;
        // random stays null until initStatics runs again.
        random = null;
    }


}
