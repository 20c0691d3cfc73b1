package worker;

/**
 * Receives the tasks of a queue worker while running and ready.
 */
public abstract class Callback {
    public boolean running;
    public boolean ready;

    public static boolean isReady(Callback callback) {
        return callback.ready;
    }

    public static void deliver(Callback callback, Task task) {
        callback.receive(task);
    }

    public abstract void receive(Task task);
}
