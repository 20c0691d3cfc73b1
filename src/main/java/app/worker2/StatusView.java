package app.worker2;

public final class StatusView {
    private static StatusView instance;

    public static synchronized StatusView getInstance() {
        if (instance == null) {
            instance = new StatusView();
        }
        return instance;
    }

    // Scrolls the chat to its last line, as it stands once the buffer is cut back to 50 lines,
    // and repaints the game screen.
    public final void update() {
        AppState.scrollPosition = Math.min(BufferManager.getInstance().getCurrentBuffer().lines.size(), 50) - 1;
        GameCanvas.getInstance().repaint();
    }
}
