/*
 * A mutable holder for one int state, zero on creation.
 */
package app.task;

public final class Bounds {
    public int state;
}
