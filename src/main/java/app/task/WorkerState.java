package app.task;

public final class WorkerState {
    public static boolean running;
    // The task run last, -1 once updated after it.
    public static int task = -1;

    public static void update() {
        task = -1;
    }
}
