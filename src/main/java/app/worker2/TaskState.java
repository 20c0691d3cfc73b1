package app.worker2;

public final class TaskState {
    public static boolean busy;
    // The id of the task that ran last, -1 once cleared.
    public static int lastTask = -1;

    public static void clear() {
        lastTask = -1;
    }
}
