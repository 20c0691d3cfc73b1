// Stand-in for the game's server (the real one is not rebuilt here): it accepts clients and prints
// each message that it receives. It sends nothing, since it cannot know the game's answers.
// Run: java stubs/GameServer.java PORT

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class GameServer {

    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
        System.out.println("game server stand-in on port " + server.getLocalPort());
        while (true) {
            Socket client = server.accept();
            new Thread(() -> serve(client)).start();
        }
    }

    // Each message: code byte, int length, payload.
    static void serve(Socket client) {
        System.out.println("client " + client.getRemoteSocketAddress());
        try (DataInputStream in = new DataInputStream(client.getInputStream())) {
            while (true) {
                byte code = in.readByte();
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                System.out.println("message " + code + " length " + payload.length + ": " + describe(payload));
            }
        } catch (EOFException e) {
            System.out.println("client closed");
        } catch (IOException e) {
            System.out.println("client dropped: " + e.getMessage());
        }
    }

    // The payload as UTF strings where it reads so, else as ints, else as bytes.
    static String describe(byte[] payload) {
        StringBuilder text = new StringBuilder();
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(payload));
            while (in.available() > 0) {
                text.append(text.length() > 0 ? " | " : "").append(in.readUTF());
            }
            return text.toString();
        } catch (IOException e) {
            text.setLength(0);
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(payload));
            if (payload.length % 4 == 0) {
                while (in.available() > 0) {
                    text.append(text.length() > 0 ? " " : "").append(in.readInt());
                }
                return text.toString();
            }
        } catch (IOException e) {
        }
        return java.util.Arrays.toString(payload);
    }
}
