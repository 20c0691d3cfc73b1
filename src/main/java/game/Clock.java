package game;

public final class Clock {
    public static int counter;
}
