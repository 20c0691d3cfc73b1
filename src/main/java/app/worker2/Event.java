/*
 * An empty marker type with no fields or methods.
 */
package app.worker2;

public final class Event {
}
