package game;

public final class Client {
    public static int state;

    // A new session starts unstopped.
    public static void reset() {
        state = 0;
    }
}
