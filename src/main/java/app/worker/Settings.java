package app.worker;

import lib.Static;

public final class Settings {
    public static boolean ready;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public static void cinitclone() {
        ready = true;
    }

    /**
     * Sets ready false; only cinitclone sets it true again.
     */
    public static void clears() {
        ready = false;
    }
}
