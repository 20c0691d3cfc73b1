package app.task;

public final class Controller {
    private static final Controller instance = new Controller();

    public static Controller instance() {
        return instance;
    }

    // Refreshes the game screen's chat view once a task is over.
    public final void finish() {
        app.worker2.StatusView.getInstance().update();
    }
}
