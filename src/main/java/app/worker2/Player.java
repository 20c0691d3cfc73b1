package app.worker2;

public final class Player {

    // One pass of the auto play: asks the server to play.
    public static void play() {
        Connection.getInstance().request(Requests.PLAY);
    }
}
