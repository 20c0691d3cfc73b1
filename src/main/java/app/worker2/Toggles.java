/*
 * Holds one static switch, enabled, which is true after class loading and false after clears.
 */
package app.worker2;

import lib.Static;

public final class Toggles {
    public static boolean enabled;

    public static void cinitclone() {
        enabled = true;
    }

    public static void clears() {
        enabled = false;
    }

    static {
        Static.regClass(66);
        cinitclone();
    }
}
