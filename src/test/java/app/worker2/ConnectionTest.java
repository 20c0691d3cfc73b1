/*
 * Tests the connection code against FakeServer and raw sockets. One test runs the reconnect Worker
 * until it logs in with Credentials and version 1.8.9 and sends Requests.DEFAULT, then stops it.
 * Another checks that work() does not connect before a login, and that logins reconnect after the
 * server drops the client. The last two check that an interrupt ends a connect stuck on a full
 * backlog, and that ThreadInterrupter interrupts only a holder still running.
 */
package app.worker2;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.Emulator;
import app.FakeServer;

public class ConnectionTest {

    @Test
    public void reconnectLoopLogsInThenSendsTheDefaultRequest() throws Exception {
        Emulator.start();
        FakeServer server = new FakeServer();
        Credentials.username = "user";
        Credentials.password = "secret";
        Thread loop = new Thread(new Worker(new Host()));
        loop.start();
        assertArrayEquals(new String[] {"user", "secret", "1.8.9"}, server.awaitLogin("1.8.9"));
        // The default request must follow the login on the same server.
        assertNotNull(server.await(Requests.DEFAULT));
        // Stopping needs both steps: running false, and an interrupt to wake the loop from any
        // wait. Running is set back to true for the tests that follow.
        Host.running = false;
        loop.interrupt();
        loop.join(10000);
        assertFalse(loop.isAlive());
        Host.running = true;
        server.close();
    }

    @Test
    public void onlyALoginOpensTheConnectionAndAFailedSendClosesIt() throws Exception {
        Emulator.start();
        FakeServer server = new FakeServer();
        ThreadHolder before = Host.session;
        Connection.getInstance().work((short) 1, 2);
        // Host.session is compared by identity, so any new session created by work() fails this
        // check.
        assertSame("no connect without a login", before, Host.session);
        Connection.getInstance().login("user", "secret", "first");
        server.awaitLogin("first");
        server.drop();
        // Logins are retried four times, 200 ms apart. A send on the dropped connection may fail
        // and close it, and a later login then has to reconnect.
        for (int i = 0; i < 4; i++) {
            Thread.sleep(200);
            Connection.getInstance().login("user", "secret", "again");
        }
        assertEquals("user", server.awaitLogin("again")[0]);
        server.close();
    }

    @Test
    public void anInterruptEndsAConnectThatHangs() throws Exception {
        Emulator.start();
        // A backlog of 1 with nothing accepted. Connects with a 500 ms timeout are queued until
        // one times out.
        ServerSocket full = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        List<Socket> queued = new ArrayList<>();
        try {
            // Fills the server's backlog: a connect after these waits, since nothing is accepted.
            for (int i = 0; i < 10; i++) {
                queued.add(new Socket());
                queued.get(i).connect(full.getLocalSocketAddress(), 500);
            }
        } catch (SocketTimeoutException backlogFull) {
        }
        // This connect has no free backlog slot. After 500 ms it is interrupted and must end
        // within 2 s.
        Thread connecting = new Thread(() -> new Host().connect("127.0.0.1", full.getLocalPort()));
        connecting.start();
        Thread.sleep(500);
        connecting.interrupt();
        connecting.join(2000);
        assertFalse(connecting.isAlive());
        for (Socket socket : queued) {
            socket.close();
        }
        full.close();
    }

    @Test
    public void watchdogInterruptsOnlyAThreadStillConnecting() throws Exception {
        Thread connecting = sleeper();
        Thread connected = sleeper();
        ThreadHolder done = new ThreadHolder(connected);
        // Only the holder still running should get its thread interrupted. This one is marked
        // done.
        done.running = false;
        for (ThreadHolder holder : new ThreadHolder[] {new ThreadHolder(connecting), done}) {
            Thread watchdog = new Thread(new ThreadInterrupter(holder));
            watchdog.start();
            // Each watchdog is interrupted at once and joined for up to 5 s, so the test runs
            // without waiting for any delay.
            watchdog.interrupt();
            watchdog.join(5000);
        }
        connecting.join(5000);
        assertFalse(connecting.isAlive());
        assertTrue(connected.isAlive());
        // Ends the sleeper that the watchdog left alone.
        connected.interrupt();
    }

    private static Thread sleeper() {
        Thread thread = new Thread(() -> {
            try {
                // Sleeps 60 s and ends quietly on interrupt, so isAlive shows whether it was
                // interrupted.
                Thread.sleep(60000);
            } catch (InterruptedException e) {
            }
        });
        thread.start();
        return thread;
    }
}
