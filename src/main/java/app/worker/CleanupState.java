/*
 * A static active flag, and release, which calls TaskState.clear().
 */
package app.worker;

import app.worker2.TaskState;

public final class CleanupState {
    public static boolean active;

    public static void release() {
        TaskState.clear();
    }
}
