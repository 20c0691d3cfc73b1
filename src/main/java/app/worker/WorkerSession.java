package app.worker;

/**
 * The worker's thread, and whether it is still at its work.
 */
public final class WorkerSession {
    public boolean isRunning;
    public Object thread;

    public WorkerSession(Object thread) {
        this.thread = thread;
        this.isRunning = true;
    }
}
