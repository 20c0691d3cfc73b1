/*
 * An entity's x and y position plus an int state, all mutable.
 */
package app.task;

public final class Entity {
    public int x;
    public int y;
    public int state;
}
