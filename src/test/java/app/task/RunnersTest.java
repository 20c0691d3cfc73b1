/*
 * Runs app.task runners against a local server and checks what they send. The setup starts the
 * emulator, points Host at a loopback socket, and logs in through Connection. serve records every
 * message whose payload is two ints as "code:int:int" and skips the others. The tests set static
 * game state (entities, player position, inventory, modes, pages, poll counts) and check sent
 * messages or changed state. Inventory and other statics carry over between tests.
 */
package app.task;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.util.*;

import org.junit.*;

import app.worker.Player;
import app.worker2.AppState;

public class RunnersTest {
    /**
     * A synchronized Vector, because reader threads add while the test thread searches.
     */
    static final List<String> sent = new Vector<>();

    // Keeps what a local server gets.
    @BeforeClass
    public static void start() throws Exception {
        app.Emulator.start();
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        app.worker2.Host.address = "127.0.0.1";
        app.worker2.Host.port = server.getLocalPort();
        new app.worker2.Host().disconnect();
        new Thread(() -> serve(server)).start();
        app.worker2.Connection.getInstance().login("user", "secret", "test");
    }

    static void serve(ServerSocket server) {
        try {
            DataInputStream in = new DataInputStream(server.accept().getInputStream());
            // The next accept starts before this connection is read, so a reconnect is served too.
            new Thread(() -> serve(server)).start();
            while (true) {
                int code = in.readByte(), n = in.readInt();
                // Only 8-byte payloads, which are two ints, are recorded; other payloads are read
                // and dropped to keep the stream in frame.
                if (n == 8)
                    sent.add(code + ":" + in.readInt() + ":" + in.readInt());
                else
                    in.readFully(new byte[n]);
            }
        } catch (IOException e) {
        }
    }

    /**
     * Polls up to 2 s, that is 100 times 20 ms; the failure message is the expected entry.
     */
    static void awaitSent(String r) throws InterruptedException {
        for (int i = 0; i < 100 && !sent.contains(r); i++)
            Thread.sleep(20);
        assertTrue(r, sent.contains(r));
    }

    @Test
    public void npcTaskWalksIfFarElseActsWithItem37Or35() throws Exception {
        Entity npc = new Entity();
        npc.x = 40;
        npc.y = 10;
        EntityRegistry.entities.put(13, npc);
        Player.me().x = Player.me().y = 0;
        // Entity 13 is at (40,10) and the player at (0,0). The run must send code 4 with the
        // entity's position and code 5 with 7 and -1.
        new TaskRunner(7).run();
        awaitSent("4:40:10");
        awaitSent("5:7:-1");
        npc.x = 62;
        npc.y = 32;
        new TaskRunner(7).run();
        // The entity is now 22 away on each axis from (40,10), and the player's x is checked to
        // still be 40.
        assertEquals(40, Player.me().x);
        npc.state = 15;
        ClientState.mode = 1;
        Game.inventory.addElement(35);
        new TaskRunner(8).run();
        ClientState.mode = 99;
        Game.inventory.addElement(37);
        new TaskRunner(9).run();
        awaitSent("5:9:1");
        // Removes index 1, which is item 37, leaving 35 in the inventory for mode 137.
        Game.inventory.removeElementAt(1);
        ClientState.mode = 137;
        new TaskRunner(10).run();
        awaitSent("5:10:0");
        // Nothing is sent for runner 8 in mode 1.
        assertFalse(sent.contains("5:8:0"));
    }

    @Test
    public void cleanupRunsTaskRefreshesIfIdleAndClears() throws Exception {
        ClientState.mode = 99;
        // Item 35 is added again, so the inventory holds two entries here.
        Game.inventory.addElement(35);
        WorkerState.running = true;
        AppState.scrollPosition = -7;
        new CleanupTask(3).run();
        awaitSent("5:3:0");
        // When idle, the scroll position is raised to at least -1. With idle false and an empty
        // inventory, it stays at -7.
        assertTrue(AppState.scrollPosition >= -1);
        assertFalse(WorkerState.running);
        Game.inventory.removeAllElements();
        WorkerStatus.getInstance().idle = false;
        AppState.scrollPosition = -7;
        new CleanupTask(4).run();
        assertEquals(-7, AppState.scrollPosition);
    }

    @Test
    public void pageClampShowsNearestPage() {
        Pager.pages.addElement("a");
        Pager.pages.addElement("b");
        Host.paused = true;
        // Index 5 clamps to the last page, "b", and -2 to the first, "a". Each run clears
        // Host.paused, even with no pages.
        new IndexClampTask(5).run();
        assertSame("b", Viewer.getView().page);
        assertFalse(Host.paused);
        new IndexClampTask(-2).run();
        assertSame("a", Viewer.getView().page);
        Pager.pages.removeAllElements();
        Host.paused = true;
        new IndexClampTask(0).run();
        assertFalse(Host.paused);
    }

    @Test
    public void pollingWhilePendingAndViewerShown() {
        // With 3 repetitions, pending goes from 5 to 2 and then to 0, not -1. When the current
        // display is not the viewer, pending stays at 2.
        Worker worker = new Worker();
        worker.repetitions = 3;
        Host.current = Viewer.getView();
        PollState.pending = 5;
        new PollingTask(worker).run();
        assertEquals(2, PollState.pending);
        new PollingTask(worker).run();
        assertEquals(0, PollState.pending);
        Host.current = "other";
        PollState.pending = 2;
        new PollingTask(worker).run();
        assertEquals(2, PollState.pending);
    }
}
