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
        for (int i = 0; i < 100 && Worker.lastCheckTime == 0L; i++) {
            Thread.sleep(50);
        }
        assertTrue("the engine ticks", Worker.lastCheckTime > 0L);
    }

    @Test
    public void menuStartsTheReloginTaskAtStage3() throws Exception {
        GameEngine engine = canvas.engine;
        engine.selected = 1;
        canvas.leyPressed(canvas.getKeyCode(GameCanvas.UP));
        assertEquals(0, engine.selected);
        canvas.leyPressed(canvas.getKeyCode(GameCanvas.UP));
        assertEquals(3, engine.selected);
        canvas.pointerPressed(5, 3 + javax.microedition.lcdui.Font.getDefaultFont().getHeight());
        assertEquals(0, engine.selected);
        GameContext.current.stage = 3;
        canvas.leyPressed(GameCanvas.KEY_NUM5);
        assertTrue(engine.started[0]);
        String[] login = server.awaitLogin("");
        assertEquals(Credentials.username, login[0]);
        assertEquals("PASSWORD_PLACEHOLDER", login[1]);
        canvas.leyPressed(GameCanvas.KEY_NUM5);
        assertFalse(engine.started[0]);
        GameContext.current.stage = 0;
    }

    @Test
    public void autoFightBringsThePlayerBack() throws Exception {
        GameEngine engine = canvas.engine;
        GameMap.mapId = 1;
        Player.me().x = 10;
        Player.me().y = 20;
        engine.selected = 3;
        canvas.leyPressed(GameCanvas.KEY_NUM5);
        Player.me().x = 50;
        GameMap.mapId = 2;
        assertNotNull(server.await(Requests.TELEPORT));
        ByteCodec move = server.await(Connection.MOVE);
        assertEquals(10, move.getDataInput().readInt());
        assertEquals(20, move.getDataInput().readInt());
        GameMap.mapId = 1;
        canvas.leyPressed(GameCanvas.KEY_NUM5);
    }

    @Test
    public void returnTaskIsReadyOnlyOnceTheQuestLevelRises() {
        ReturnQuest task = new ReturnQuest();
        assertFalse(task.canReturn(Quest.getInstance()));
        Quest.getInstance().level++;
        assertTrue(task.canReturn(Quest.getInstance()));
    }
}
