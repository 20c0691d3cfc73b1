package app.worker2;

public final class AppState {
    public static boolean autoScroll = true;
    // The chat line shown last; -1 follows an empty buffer.
    public static int scrollPosition = -1;

    public static boolean isEnabled() {
        return Toggles.enabled;
    }

    public static StatusView getView() {
        return StatusView.getInstance();
    }
}
