package e;

import app.worker2.Connection;

/**
 * The game server's client: the program's one Connection.
 */
public final class GameClient {
    private static GameClient instance;

    public static synchronized GameClient getInstance() {
        if (instance == null) {
            instance = new GameClient();
        }
        return instance;
    }

    // Drops the connection.
    public final void disconnect() {
        Connection.getInstance().disconnect();
    }

    public final void login(String user, String password, String version) {
        Connection.getInstance().login(user, password, version);
    }
}
