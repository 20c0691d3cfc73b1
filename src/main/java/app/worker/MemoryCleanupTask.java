package app.worker;

/**
 * Unregisters a task, requests a garbage collection, flushes the session
 * manager when the cache is idle and then releases resources.
 */
public final class MemoryCleanupTask implements Runnable {

    private final int taskId;

    public MemoryCleanupTask(final int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        // A failing unregister is only printed, so the collection, flush and release below still
        // run.
        try {
            TaskRegistry.unregister(taskId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a request; the JVM may ignore it.
        System.gc();

        if (CacheHolder.instance().idle) {
            SessionManager.instance()
                    .flush();
        }

        CleanupState.release();
        CleanupState.active = false;
    }
}
