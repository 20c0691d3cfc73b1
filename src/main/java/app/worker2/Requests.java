package app.worker2;

public final class Requests {
    public static final byte DEFAULT = 10;
    public static final byte PLAY = 11;
    public static final byte TELEPORT = 12;
    public static final byte REVIVE = 13;
}
