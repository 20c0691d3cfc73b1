package app.worker2;

public final class GameContext {
    public static final GameContext current = new GameContext();
    public int stage;
}
