package game;

public final class ClientState {
    public static final int STOPPED = 1;
}
