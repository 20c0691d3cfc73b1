package app.task;

/**
 * Takes the tasks that a TaskWorker hands on while it is running and ready.
 */
public abstract class Listener {
    public volatile boolean running = true;
    public volatile boolean ready = true;

    public static boolean isReady(Listener listener) {
        return listener.ready;
    }

    public static void process(Listener listener, Task task) {
        listener.handle(task);
    }

    protected abstract void handle(Task task);
}
