package app.worker;

import java.util.Vector;

public final class TaskRegistry {
    // The ids of the running tasks.
    public static final Vector running = new Vector();

    public static void unregister(int id) {
        running.removeElement(new Integer(id));
    }
}
