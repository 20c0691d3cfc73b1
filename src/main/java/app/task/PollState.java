package app.task;

public final class PollState {
    // Pieces of work waiting for the worker.
    public static int pending;

    public static int getPending() {
        return pending;
    }
}
