package app.worker2;

public final class GameConfig {
    public static long frameTime = 40L;
}
