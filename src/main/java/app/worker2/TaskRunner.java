package app.worker2;

public final class TaskRunner {
    private static TaskRunner instance;

    public static synchronized TaskRunner getInstance() {
        if (instance == null) {
            instance = new TaskRunner();
        }
        return instance;
    }

    // Runs the auto runner once on its own thread, with the cleanup after it.
    public final void execute() {
        if (!TaskState.busy) {
            TaskState.busy = true;
            new Thread(new GcTask(0)).start();
        }
    }

    public static void runTask(int id) {
        TaskState.lastTask = id;
        new AutoRunner(id).run();
    }
}
