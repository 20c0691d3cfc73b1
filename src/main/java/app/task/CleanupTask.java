/*
 * Runs the worker job for one task id, then requests garbage collection, finishes the controller
 * if the worker is idle, and marks the worker state as not running.
 */
package app.task;

public final class CleanupTask implements Runnable {

    private final int taskId;

    public CleanupTask(final int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {

        try {

            Worker.execute(taskId);

        } catch(Exception e) {
            // Failures are printed and swallowed, so the steps below still run.
            e.printStackTrace();
        }

        System.gc();

        if(WorkerStatus.getInstance().idle) {

            Controller.instance()
                .finish();

        }

        WorkerState.update();
        WorkerState.running = false;

    }
}
