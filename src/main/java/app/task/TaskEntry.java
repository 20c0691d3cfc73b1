package app.task;

/**
 * Plain mutable holder, and nothing here ties count to the length of items.
 */
public final class TaskEntry {
    public int count;
    public String label;
    public TaskItem[] items;
}
