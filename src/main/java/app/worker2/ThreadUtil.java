package app.worker2;

public final class ThreadUtil {

    public static Thread resolve(Object thread) {
        return (Thread) thread;
    }
}
