package game;

import app.worker2.Requests;

public final class Server {
    // The server that join requests.
    public static byte selected = Requests.DEFAULT;
}
