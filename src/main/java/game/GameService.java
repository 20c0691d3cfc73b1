package game;

import app.worker2.Connection;

/**
 * The requests to the game server: the program's one Connection.
 */
public final class GameService {
    private static GameService instance;

    public static synchronized GameService getInstance() {
        if (instance == null) {
            instance = new GameService();
        }
        return instance;
    }

    public final void login(String user, String password, String version) {
        Connection.getInstance().login(user, password, version);
    }

    public final void join(byte server) {
        Connection.getInstance().request(server);
    }
}
