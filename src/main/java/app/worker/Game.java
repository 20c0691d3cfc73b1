package app.worker;

public final class Game {
    // The frame counter.
    public static int tick;
}
