package app.worker;

import app.worker2.Reader;

public final class Worker {
    // The auto work's passes, run on the caller's thread.
    private static final Worker pulse = new Worker(null);
    public WorkerSession session;

    public Worker(WorkerSession session) {
        this.session = session;
    }

    public static Worker pulse() {
        return pulse;
    }

    // Reads one pending server message, if any.
    public final void check() {
        Reader.open().read();
    }
}
