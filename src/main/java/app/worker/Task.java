/*
 * A task that subclasses test against a GameState and update with two byte values.
 */
package app.worker;

public abstract class Task {

    public abstract boolean isBefore(GameState state);

    public abstract void update(GameState state, byte step, byte level);
}
