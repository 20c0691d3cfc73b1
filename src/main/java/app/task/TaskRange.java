/*
 * Stores a low and high bound and checks each against a window from Limits, while a shared Bounds
 * in state 8 fails every check.
 */
package app.task;

import lib.Static;

public final class TaskRange {
    public int  low;
    public int  high;
    public int  hits = 0;
    public byte mode = 0;
    /**
     * Null skips the state check in isValid.
     */
    public static Bounds shared;
    public int extra;

    static {
        Static.regClass(27);
        cinitclone();
    }

    public TaskRange(final int lo, final int hi) {
        this.low = lo;
        this.high = hi;
    }

    public final boolean isValid() {
        // With minLow 10 and lowSlack 5, low passes from 10 to 15 inclusive; high's window gets 30
        // more.
        return this.low >= Limits.minLow
                && this.low <= Limits.minLow + Limits.lowSlack
                && this.high >= Limits.minHigh
                && this.high <= Limits.minHigh + Limits.highSlack + 30
                && (shared == null || shared.state != 8);
    }

    public static void cinitclone() {}

    public static void clears() {
        shared = null;
    }
}
