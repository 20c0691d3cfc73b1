package app.task;

public final class Viewer {
    private static final Viewer view = new Viewer();
    // The page shown.
    public Object page;

    public static Viewer getView() {
        return view;
    }

    // The view is drawn on the game screen.
    public final void refresh() {
        app.worker2.GameCanvas.getInstance().repaint();
    }
}
