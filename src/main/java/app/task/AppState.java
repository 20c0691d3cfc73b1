/*
 * One shared instance holding a ready flag that starts true.
 */
package app.task;

public final class AppState {
    private static final AppState instance = new AppState();
    public boolean ready = true;

    public static AppState getInstance() {
        return instance;
    }
}
