package app.worker;

import app.worker2.Connection;
import app.worker2.Requests;

public final class Teleport {

    // The server takes the player back to the saved spot.
    public static void run() {
        Connection.getInstance().request(Requests.TELEPORT);
    }
}
