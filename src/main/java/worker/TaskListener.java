/*
 * Hands a task to a listener's receive method through Callback's static deliver.
 */
package worker;

public abstract class TaskListener extends Callback {

    public static void handle(TaskListener listener, Task task) {
        deliver(listener, task);
    }
}
