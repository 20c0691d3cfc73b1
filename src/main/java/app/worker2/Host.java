package app.worker2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.StreamConnection;

import javax.microedition.io.Connector;

/**
 * The socket session to the game server named by the settings game.host and game.port.
 */
public class Host {
    public static String address = System.getProperty("game.host");
    public static int port = Integer.getInteger("game.port", 0).intValue();
    public static ThreadHolder session;
    public static boolean running = true;
    private static StreamConnection connection;
    private static DataOutputStream out;
    private static DataInputStream in;

    // The watchdog interrupts this thread when opening takes more than 20 seconds. The connection
    // is opened on a helper thread, so that the interrupt ends the wait; one that opens after the
    // wait was given up is closed.
    public final void connect(String address, int port) {
        disconnect();
        ThreadHolder holder = new ThreadHolder(Thread.currentThread());
        session = holder;
        new Thread(new ThreadInterrupter(holder)).start();
        Thread opener = new Thread(() -> {
            try {
                StreamConnection opened = (StreamConnection) Connector.open("socket://" + address + ":" + port);
                synchronized (holder) {
                    if (holder.running) {
                        synchronized (Host.class) {
                            connection = opened;
                            out = opened.openDataOutputStream();
                            in = opened.openDataInputStream();
                        }
                        return;
                    }
                }
                opened.close();
            } catch (IOException e) {
                System.out.println("connect " + address + ":" + port + ": " + e);
            }
        });
        opener.start();
        try {
            opener.join();
        } catch (InterruptedException e) {
            System.out.println("connect " + address + ":" + port + ": given up");
        }
        synchronized (holder) {
            holder.running = false;
        }
    }

    public final void disconnect() {
        synchronized (Host.class) {
            try {
                if (out != null)
                    out.close();
                if (in != null)
                    in.close();
                if (connection != null)
                    connection.close();
            } catch (IOException e) {
            }
            out = null;
            in = null;
            connection = null;
        }
    }

    public static void pause(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    // Sends code, payload length, payload; a login opens the connection first when it is closed,
    // and a failed send closes it.
    static void send(ByteCodec message) {
        if (out == null && message.code == Connection.LOGIN)
            new Host().connect(address, port);
        byte[] payload = message.getBytes();
        synchronized (Host.class) {
            try {
                if (out == null)
                    throw new IOException("not connected");
                out.writeByte(message.code);
                out.writeInt(payload.length);
                out.write(payload);
                out.flush();
            } catch (Exception e) {
                System.out.println("send " + message.code + ": " + e);
                new Host().disconnect();
            }
        }
    }

    // A message is read only once all of its code and length have arrived; each call takes one
    // whole message, whichever thread calls.
    static ByteCodec receive() {
        DataInputStream from = in;
        if (from == null)
            return null;
        synchronized (from) {
            try {
                if (from.available() < 5)
                    return null;
                byte code = from.readByte();
                byte[] payload = new byte[from.readInt()];
                from.readFully(payload);
                return new ByteCodec(code, payload);
            } catch (IOException e) {
                return null;
            }
        }
    }
}
