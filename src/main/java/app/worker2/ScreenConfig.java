package app.worker2;

public final class ScreenConfig {
    public static int scale;
}
