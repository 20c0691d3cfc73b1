/*
 * Runs one numbered task, then requests garbage collection, optionally refreshes the status view,
 * and resets the shared task state.
 */
package app.worker2;

public final class GcTask
implements Runnable {
    private final int id;

    public GcTask(int n) {
        this.id = n;
    }

    @Override
    public final void run() {
        // A task that throws an Exception is only printed, so the cleanup below still runs.
        try {
            TaskRunner.runTask(this.id);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        System.gc();
        if (Settings.getInstance().refreshAfterTask) {
            StatusView.getInstance().update();
        }
        TaskState.clear();
        TaskState.busy = false;
    }
}
