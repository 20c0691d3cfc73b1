package e;

public final class GameContext {
    public int stage;
}
