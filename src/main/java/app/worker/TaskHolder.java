package app.worker;

/**
 * A thread, and whether it is still at its work.
 */
public final class TaskHolder {
    public boolean active;
    public Object thread;

    public TaskHolder(Object thread) {
        this.thread = thread;
        this.active = true;
    }
}
