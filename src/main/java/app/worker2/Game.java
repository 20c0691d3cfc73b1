package app.worker2;

public final class Game {
    public static int state;

    // A new session starts unfinished; state is read again after the session's requests.
    public static void reset() {
        state = 0;
    }
}
