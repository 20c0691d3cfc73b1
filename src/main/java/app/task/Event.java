/*
 * An empty marker type passed to Job's start and stop methods.
 */
package app.task;

public final class Event {
}
