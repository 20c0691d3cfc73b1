package app.task;

public final class ClientState {
    public static int mode;

    // Redraws the game screen after the client's state changed.
    public static void refresh() {
        app.worker2.GameCanvas.getInstance().repaint();
    }
}
