package f;

import lib.Static;

public final class Range {
    public int start;
    public int end;
    public int count = 0;
    public byte flag = 0;
    public static Bound instance;
    public int size;

    static {
        Static.regClass(27);
        cinitclone();
    }

    public Range(int lo, int hi) {
        start = lo;
        end = hi;
    }

    // Inside the visible area (with 30 extra below), and the current bound is not of kind 8
    public final boolean isValid() {
        // Start is tested on the X axis and end on the Y axis; all limits are inclusive.
        return start >= Limits.minX && start <= Limits.minX + Limits.spanX
            && end >= Limits.minY && end <= Limits.minY + Limits.spanY + 30
            && (instance == null || instance.kind != 8);
    }

    public static void cinitclone() {}

    public static void clears() {
        // With instance null, isValid skips the kind check.
        instance = null;
    }
}
