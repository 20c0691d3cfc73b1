/*
 * Serves as a loopback game server for tests. The constructor binds a free port, points
 * Host.address and Host.port at it, and starts a daemon accept loop. That loop queues each client
 * and gives it a daemon reader, which turns every incoming frame into a ByteCodec on the received
 * queue. The await methods drain that queue up to a deadline and drop messages with other codes.
 * send writes frames to every queued client, drop closes and forgets them, and close stops the
 * accept loop.
 */
package app;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.worker2.ByteCodec;
import app.worker2.Host;

/**
 * A game server on this machine for tests: Host is pointed at it, and it keeps each message it gets.
 */
public final class FakeServer {
    /**
     * Bound to loopback only, so nothing off this machine can connect.
     */
    private final ServerSocket server;
    /**
     * Filled by every reader thread and drained by await, so messages from reconnected clients
     * land in the same queue.
     */
    private final LinkedBlockingQueue<ByteCodec> received = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<Socket> clients = new LinkedBlockingQueue<>();

    public FakeServer() throws IOException {
        // Port 0 lets the system pick a free port, so parallel servers in one JVM never clash; the
        // backlog is 50.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Host.address = "127.0.0.1";
        Host.port = server.getLocalPort();
        new Host().disconnect();
        // The loop only ends when accept throws, which happens once close() shuts the server
        // socket.
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket client = server.accept();
                    clients.add(client);
                    // One reader per connection, so a client that reconnects is read while the old
                    // socket is still open.
                    Thread reader = new Thread(() -> read(client));
                    // Daemon threads do not keep the test JVM alive after the tests finish.
                    reader.setDaemon(true);
                    reader.start();
                }
            } catch (IOException closed) {
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    private void read(Socket client) {
        try (DataInputStream in = new DataInputStream(client.getInputStream())) {
            while (true) {
                // A frame is one code byte, a four-byte length, then that many bytes. For example,
                // send(2, 7, 8) writes byte 2, int 8, then ints 7 and 8, which is 13 bytes.
                byte code = in.readByte();
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                // The loop ends when readByte hits end of stream or the socket is closed; either
                // one throws an IOException.
                received.add(new ByteCodec(code, payload));
            }
        } catch (IOException closed) {
        }
    }

    /** The next message with this code, skipping others; null after 30 s. */
    public ByteCodec await(byte code) throws InterruptedException {
        return await(code, 30000);
    }

    public ByteCodec await(byte code, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Past the deadline the timeout is zero or negative, so poll only returns messages already
        // queued. Non-matching messages are taken off for good and a later await never sees them.
        for (ByteCodec m; (m = received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (m.code == code) {
                return m;
            }
        }
        return null;
    }

    /** The user, password and version of the next login with this version, within 30 s. */
    public String[] awaitLogin(String version) throws InterruptedException, IOException {
        long end = System.currentTimeMillis() + 30000;
        // Login frames have code 1 and three UTF strings. Logins with other versions are consumed,
        // and all of them share one 30 s deadline.
        for (ByteCodec m; (m = await((byte) 1, end - System.currentTimeMillis())) != null; ) {
            DataInputStream in = m.getDataInput();
            String[] login = {in.readUTF(), in.readUTF(), in.readUTF()};
            if (login[2].equals(version)) {
                return login;
            }
        }
        // Throws instead of returning null, so a missing login fails the test right here.
        throw new AssertionError("no login with version '" + version + "'");
    }

    /** Sends every client a message of this code with these ints. */
    public void send(byte code, int... values) {
        // The payload length is 4 per int. A client whose stream fails is skipped, and the others
        // still get the message.
        for (Socket client : clients) {
            try {
                DataOutputStream out = new DataOutputStream(client.getOutputStream());
                out.writeByte(code);
                out.writeInt(4 * values.length);
                for (int value : values) {
                    out.writeInt(value);
                }
            } catch (IOException closed) {
            }
        }
    }

    /** Closes the connections of every client, as a server that goes away does. */
    public void drop() throws IOException {
        // Polling removes each socket, so later sends skip it. Closing a socket also ends its
        // reader thread.
        for (Socket client; (client = clients.poll()) != null; ) {
            client.close();
        }
    }

    public void close() throws IOException {
        // Only the listening socket is closed; accepted client sockets stay open until drop is
        // called.
        server.close();
    }
}
