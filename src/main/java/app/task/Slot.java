/*
 * An empty type with no state or behaviour.
 */
package app.task;

public final class Slot {
}
