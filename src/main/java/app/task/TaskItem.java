/*
 * An empty type with no fields or methods.
 */
package app.task;

public final class TaskItem {
}
