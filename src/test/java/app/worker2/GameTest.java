/*
 * Drives the game screen end to end against a FakeServer. The class logs in once, waits until the
 * server has seen that login, and shares the single GameCanvas among all tests. Tests change
 * shared state such as engine.selected, GameContext.current.stage and the current map, and some of
 * them set it back at their end so the others start from the same point.
 */
package app.worker2;

import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.FakeServer;
import app.worker.GameMap;
import app.worker.Player;

public class GameTest {
    static FakeServer server;
    static GameCanvas canvas;

    @BeforeClass
    public static void start() throws Exception {
        server = new FakeServer();
        Emulator.start();
        Connection.getInstance().login("user", "secret", "test");
        server.awaitLogin("test");
        canvas = GameCanvas.getInstance();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.close();
    }

    @Test
    public void startShowsTheGameCanvasAndTicksItsEngine() throws Exception {
        assertSame(canvas, Emulator.current());
        assertNotNull(canvas.engine);
        // The engine ticks on its own thread, so this polls for up to about five seconds (100 × 50
        // ms) until Worker.lastCheckTime leaves 0.
        for (int i = 0; i < 100 && Worker.lastCheckTime == 0L; i++) {
            Thread.sleep(50);
        }
        assertTrue("the engine ticks", Worker.lastCheckTime > 0L);
    }

    @Test
    public void menuStartsTheReloginTaskAtStage3() throws Exception {
        GameEngine engine = canvas.engine;
        engine.selected = 1;
        // UP from entry 1 goes to 0 and a second UP wraps round to 3.
        canvas.keyPressed(canvas.getKeyCode(GameCanvas.UP));
        assertEquals(0, engine.selected);
        canvas.keyPressed(canvas.getKeyCode(GameCanvas.UP));
        assertEquals(3, engine.selected);
        // The tap lands one default-font height below y = 3, and the assertion shows that this
        // point selects entry 0.
        canvas.pointerPressed(5, 3 + javax.microedition.lcdui.Font.getDefaultFont().getHeight());
        assertEquals(0, engine.selected);
        // Stage 3 is set before KEY_NUM5 so that the relogin task starts and sends a fresh login
        // with the saved username. The second KEY_NUM5 stops the task again, and the stage is then
        // put back to 0.
        GameContext.current.stage = 3;
        canvas.keyPressed(GameCanvas.KEY_NUM5);
        assertTrue(engine.started[0]);
        String[] login = server.awaitLogin("");
        assertEquals(Credentials.username, login[0]);
        assertEquals("PASSWORD_PLACEHOLDER", login[1]);
        canvas.keyPressed(GameCanvas.KEY_NUM5);
        assertFalse(engine.started[0]);
        GameContext.current.stage = 0;
    }

    @Test
    public void autoFightBringsThePlayerBackWhereTheServerSaysItWas() throws Exception {
        GameEngine engine = canvas.engine;
        server.send(Connection.MAP, 1, 0);
        server.send(Connection.POSITION, 13, 27);
        // Waits until the client has applied position (13, 27) on map 1, because that is the spot
        // the auto fight is expected to bring the player back to.
        for (int i = 0; i < 100 && Player.me().y != 27; i++) {
            Thread.sleep(20);
        }
        engine.selected = 3;
        canvas.keyPressed(GameCanvas.KEY_NUM5);
        // Moving the player to map 2 at (50, 27) while the fight runs must make the client request
        // a teleport and then a move to (13, 27), while GameMap.mapId still reads 2.
        server.send(Connection.MAP, 2, 0);
        server.send(Connection.POSITION, 50, 27);
        assertNotNull(server.await(Requests.TELEPORT));
        ByteCodec move = server.await(Connection.MOVE);
        assertEquals(13, move.getDataInput().readInt());
        assertEquals(27, move.getDataInput().readInt());
        assertEquals(2, GameMap.mapId);
        // Map 1 is restored and KEY_NUM5 is pressed again, the same second press that stops the
        // relogin task in the test above.
        server.send(Connection.MAP, 1, 0);
        canvas.keyPressed(GameCanvas.KEY_NUM5);
    }

    @Test
    public void returnTaskIsReadyOnlyOnceTheQuestLevelRises() {
        ReturnQuest task = new ReturnQuest();
        // The task is built before the level changes, so the single increment is what turns
        // canReturn from false to true.
        assertFalse(task.canReturn(Quest.getInstance()));
        Quest.getInstance().level++;
        assertTrue(task.canReturn(Quest.getInstance()));
    }
}
