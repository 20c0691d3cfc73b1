/*
 * Points to a TaskHolder that can be replaced after construction.
 */
package app.worker;

public final class TaskHandle {
    public TaskHolder holder;

    public TaskHandle(TaskHolder holder) {
        this.holder = holder;
    }
}
