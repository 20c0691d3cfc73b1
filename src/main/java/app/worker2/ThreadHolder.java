package app.worker2;

/**
 * The thread that opens a connection, and whether it is still at it.
 */
public final class ThreadHolder {
    public boolean running;
    public Object thread;

    public ThreadHolder(Object thread) {
        this.thread = thread;
        this.running = true;
    }
}
