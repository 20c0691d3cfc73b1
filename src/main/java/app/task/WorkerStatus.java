/*
 * One shared instance holding an idle flag that starts true.
 */
package app.task;

public final class WorkerStatus {
    private static final WorkerStatus instance = new WorkerStatus();
    public boolean idle = true;

    public static WorkerStatus getInstance() {
        return instance;
    }
}
