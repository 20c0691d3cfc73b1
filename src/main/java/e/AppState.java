package e;

public final class AppState {

    public static boolean isActive() {
        return app.worker2.Toggles.enabled;
    }
}
