// Stand-in for the game's server (the real one is not part of this project): it accepts clients and prints
// each message that it receives. It answers nothing by itself, since it cannot know the game's
// answers; each line typed on its input (stage N, status N, map ID ZONE, pos X Y, dead 0|1) it
// sends to every client as a state message.
// Run: java stubs/GameServer.java PORT

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameServer {
    // The state messages' names, their codes (as app.worker2.Connection names them) and their ints.
    static final List<String> NAMES = Arrays.asList("stage", "status", "map", "pos", "dead");
    static final int[] CODES = {20, 21, 22, 23, 24};
    static final int[] COUNTS = {1, 1, 2, 2, 1};
    static final List<DataOutputStream> clients = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
        System.out.println("game server stand-in on port " + server.getLocalPort());
        new Thread(GameServer::type).start();
        while (true) {
            Socket client = server.accept();
            new Thread(() -> serve(client)).start();
        }
    }

    // Each message: code byte, int length, payload.
    static void serve(Socket client) {
        System.out.println("client " + client.getRemoteSocketAddress());
        DataOutputStream out = null;
        try (DataInputStream in = new DataInputStream(client.getInputStream())) {
            clients.add(out = new DataOutputStream(client.getOutputStream()));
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
        clients.remove(out);
    }

    // Each typed line, such as "map 21 2", goes to every client as code, length and its ints.
    static void type() {
        BufferedReader lines = new BufferedReader(new InputStreamReader(System.in));
        try {
            for (String line; (line = lines.readLine()) != null; ) {
                String[] words = line.trim().split("\\s+");
                int kind = NAMES.indexOf(words[0]);
                ByteArrayOutputStream payload = new ByteArrayOutputStream();
                try {
                    if (kind < 0 || words.length != COUNTS[kind] + 1) {
                        throw new NumberFormatException();
                    }
                    for (int i = 1; i < words.length; i++) {
                        new DataOutputStream(payload).writeInt(Integer.parseInt(words[i]));
                    }
                } catch (NumberFormatException e) {
                    System.out.println("known: stage N, status N, map ID ZONE, pos X Y, dead 0|1");
                    continue;
                }
                int sent = 0;
                for (DataOutputStream out : clients) {
                    try {
                        out.writeByte(CODES[kind]);
                        out.writeInt(payload.size());
                        out.write(payload.toByteArray());
                        out.flush();
                        sent++;
                    } catch (IOException e) {
                        clients.remove(out);
                    }
                }
                System.out.println("sent " + line.trim() + " (code " + CODES[kind] + ") to " + sent + " clients");
            }
        } catch (IOException e) {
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
