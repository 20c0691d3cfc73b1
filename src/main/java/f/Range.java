package f;

import lib.Static;

public final class Range {
    public int x;
    public int y;
    public int count = 0;
    public byte flag = 0;
    public static Bound bound;
    public int size;

    static {
        Static.regClass(27);
        cinitclone();
    }

    public Range(int x, int y) {
        this.x = x;
        this.y = y;
    }

    // Inside the visible area (with 30 extra below), and the current bound is not of kind 8
    public final boolean isValid() {
        // All limits are inclusive.
        return x >= Limits.minX && x <= Limits.minX + Limits.spanX
            && y >= Limits.minY && y <= Limits.minY + Limits.spanY + 30
            && (bound == null || bound.kind != 8);
    }

    public static void cinitclone() {}

    public static void clears() {
        // With bound null, isValid skips the kind check.
        bound = null;
    }
}
