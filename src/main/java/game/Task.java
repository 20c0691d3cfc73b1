package game;

import app.worker2.Host;
import app.worker2.ThreadHolder;

/**
 * The socket session to the game server: the program's one Host.
 */
public final class Task {
    public static String host = Host.address;
    public static int port = Host.port;
    public static ThreadHolder instance;
    public static boolean running = true;

    // Drops the connection.
    public final void disconnect() {
        new Host().disconnect();
    }

    public final void connect(String host, int port) {
        new Host().connect(host, port);
        instance = Host.session;
    }

    public static void pause(long millis) throws InterruptedException {
        Host.pause(millis);
    }
}
