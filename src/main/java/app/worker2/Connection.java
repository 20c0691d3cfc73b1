/*
 * Each request is tagged with its one-byte code and fully built before Host.send: login writes
 * three UTF strings; reply, work, move and action share send's two-int layout; and request sends
 * only the code. The instance is made lazily under a lock, so all threads share one.
 */
package app.worker2;

import java.io.IOException;

/**
 * The requests to the game server, each a ByteCodec message sent through Host.
 */
public final class Connection {
    public static final byte LOGIN = 1;
    public static final byte REPLY = 2;
    public static final byte WORK = 3;
    public static final byte MOVE = 4;
    public static final byte ACTION = 5;
    // What the server sends: one code a state, its values ints.
    public static final byte STAGE = 20;
    public static final byte STATUS = 21;
    public static final byte MAP = 22;
    public static final byte POSITION = 23;
    public static final byte DEAD = 24;
    private static Connection instance;

    public static synchronized Connection getInstance() {
        if (instance == null) {
            instance = new Connection();
        }
        return instance;
    }

    public final void disconnect() {
        // Each disconnect creates a fresh Host and calls disconnect on it.
        new Host().disconnect();
    }

    public final void login(String user, String password, String version) {
        ByteCodec message = new ByteCodec(LOGIN);
        // An IOException from any write is ignored, and the message still goes to Host.send.
        try {
            message.getDataOutput().writeUTF(user);
            message.getDataOutput().writeUTF(password);
            message.getDataOutput().writeUTF(version);
        } catch (IOException e) {
        }
        Host.send(message);
    }

    public final void request(byte code) {
        Host.send(new ByteCodec(code));
    }

    public final void reply(short code) {
        // The short is widened to an int; reply(7) sends 7 then 0.
        send(REPLY, code, 0);
    }

    public final void work(short kind, int value) {
        send(WORK, kind, value);
    }

    public final void move(int x, int y) {
        send(MOVE, x, y);
    }

    public final void action(int id, int index) {
        send(ACTION, id, index);
    }

    private void send(byte code, int first, int second) {
        // first and second go out as 4-byte big-endian ints, so move(10, 5) writes 10 then 5 after
        // code MOVE.
        ByteCodec message = new ByteCodec(code);
        try {
            message.getDataOutput().writeInt(first);
            message.getDataOutput().writeInt(second);
        } catch (IOException e) {
        }
        Host.send(message);
    }
}
