package f;

// The visible area that Range checks against.
public final class Limits {
    public static int minX;
    public static int spanX;
    public static int minY;
    public static int spanY;
}
