package app.worker2;

import static org.junit.Assert.*;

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
        assertNotNull(server.await(Requests.DEFAULT));
        Host.running = false;
        loop.interrupt();
        loop.join(10000);
        assertFalse(loop.isAlive());
        Host.running = true;
        server.close();
    }

    @Test
    public void watchdogInterruptsOnlyAThreadStillConnecting() throws Exception {
        Thread connecting = sleeper();
        Thread connected = sleeper();
        ThreadHolder done = new ThreadHolder(connected);
        done.running = false;
        for (ThreadHolder holder : new ThreadHolder[] {new ThreadHolder(connecting), done}) {
            Thread watchdog = new Thread(new ThreadInterrupter(holder));
            watchdog.start();
            watchdog.interrupt();
            watchdog.join(5000);
        }
        connecting.join(5000);
        assertFalse(connecting.isAlive());
        assertTrue(connected.isAlive());
        connected.interrupt();
    }

    private static Thread sleeper() {
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(60000);
            } catch (InterruptedException e) {
            }
        });
        thread.start();
        return thread;
    }
}
