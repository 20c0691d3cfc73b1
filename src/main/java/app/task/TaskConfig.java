/*
 * One shared default configuration instance; the class has no fields.
 */
package app.task;

public final class TaskConfig {
    public static final TaskConfig DEFAULT_CONFIG = new TaskConfig();
}
