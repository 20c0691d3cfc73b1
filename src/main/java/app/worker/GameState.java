/*
 * One shared instance carrying an int priority, zero until set.
 */
package app.worker;

public final class GameState {
    private static final GameState instance = new GameState();
    public int priority;

    public static GameState getInstance() {
        return instance;
    }
}
