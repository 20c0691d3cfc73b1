package app.worker;

import app.worker2.StatusView;

public final class SessionManager {
    private static SessionManager instance;

    public static synchronized SessionManager instance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    // Brings the chat view up to date with what the session wrote.
    public final void flush() {
        StatusView.getInstance().update();
    }
}
