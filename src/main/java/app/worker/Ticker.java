package app.worker;

import app.worker2.Player;

public final class Ticker {

    // Asks the server to play.
    public static void next() {
        Player.play();
    }
}
