package app.worker2;

import java.io.DataInputStream;
import java.io.IOException;

import app.worker.GameMap;
import app.worker.Player;

public final class Reader {
    private static final Reader instance = new Reader();

    public static Reader open() {
        return instance;
    }

    // The next message that the server has sent, or null when none is waiting. A state message is
    // applied to the game's state; a message with another code is only read.
    public final ByteCodec read() {
        ByteCodec message = Host.receive();
        if (message == null) {
            return null;
        }
        DataInputStream in = message.getDataInput();
        try {
            switch (message.code) {
            case Connection.STAGE:
                GameContext.current.stage = in.readInt();
                break;
            case Connection.STATUS:
                Config.status = in.readInt();
                break;
            case Connection.MAP:
                GameMap.mapId = in.readInt();
                GameMap.zoneId = in.readInt();
                break;
            case Connection.POSITION:
                Player.me().x = in.readInt();
                Player.me().y = in.readInt();
                break;
            case Connection.DEAD:
                Player.me().dead = in.readInt() != 0;
                break;
            }
        } catch (IOException e) {
            System.out.println("read " + message.code + ": " + e);
        }
        return message;
    }
}
