package game;

public final class Config {
    // Tiles draw their images only while this is false.
    public static boolean enabled;
}
