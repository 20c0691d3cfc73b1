package app.worker2;

public final class Reader {
    private static final Reader instance = new Reader();

    public static Reader open() {
        return instance;
    }

    // The next message that the server has sent, or null when none is waiting.
    public final ByteCodec read() {
        return Host.receive();
    }
}
