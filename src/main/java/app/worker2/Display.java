package app.worker2;

public final class Display {
    // The anchor that effects are placed by.
    public static int anchor;

    public static void select(int anchor) {
        Display.anchor = anchor;
    }
}
