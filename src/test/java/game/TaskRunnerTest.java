/*
 * Runs TaskRunner on its own thread against a local ServerSocket that accepts one client, and
 * reads the first message the runner sends.
 */
package game;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class TaskRunnerTest {

    @Test(timeout = 30000)
    public void loopConnectsAndLogsIn() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            Task.host = "127.0.0.1";
            Task.port = server.getLocalPort();
            Account.name = "runner";
            Account.password = "secret";
            Task.running = true;
            Thread loop = new Thread(new TaskRunner(new Task()));
            loop.start();
            try (Socket client = server.accept()) {
                DataInputStream in = new DataInputStream(client.getInputStream());
                assertEquals(1, in.readByte());
                // After the code byte 1 comes an int length, then three writeUTF strings. Each
                // string costs a 2-byte length plus its bytes, so 2 + 6 for runner, 2 + 6 for
                // secret and 2 + 5 for 1.8.9 gives 23.
                assertEquals(2 + 6 + 2 + 6 + 2 + 5, in.readInt());
                assertEquals("runner", in.readUTF());
                assertEquals("secret", in.readUTF());
                assertEquals("1.8.9", in.readUTF());
                // running is cleared and the thread interrupted so the loop ends within 5 seconds.
                // By that point the runner has also made Task.instance the midlet's session.
                Task.running = false;
                loop.interrupt();
                loop.join(5000);
                assertFalse(loop.isAlive());
                assertSame(Task.instance, app.worker2.GameMidlet.session);
            }
        }
    }
}
