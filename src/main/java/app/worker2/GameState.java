package app.worker2;

public final class GameState {
    public static final int FINISHED = 1;
}
