package app.worker;

import lib.Static;

public final class Settings {
    public static boolean ready;
    // When set, these replace the drawn position and alpha of every overlay.
    public static boolean overrideX;
    public static int x;
    public static boolean overrideY;
    public static int y;
    public static boolean overrideAlpha;
    public static int alpha;
    public int kind;
    public String template;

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
