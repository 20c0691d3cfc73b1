/*
 * A no-argument action to invoke later, for the task package.
 */
package app.task;

public interface Callback {
    void invoke();
}
