/*
 * Tests app.task drawing, range checks, event dispatch, the queue worker and packet round trips
 * inside the emulator, which is started once per class. Several tests set static fields that stay
 * changed for later tests. These include Limits, TaskRange.shared, DisplayState.suppressIcons,
 * GameMidlet.longFormat and the shared log.
 */
package app.task;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;

import javax.microedition.lcdui.*;

import org.junit.*;

public class PlumbingDrawingTest {
    /**
     * Compared with pixels after the alpha byte is masked off.
     */
    static final int RED = 0xFF0000, WHITE = 0xFFFFFF;

    @BeforeClass
    public static void start() throws Exception {
        app.Emulator.start();
    }

    static int rgb(Image image, int x, int y) {
        int[] p = new int[1];
        image.getRGB(p, 0, 1, x, y, 1, 1);
        // Keeps only the 24 RGB bits, since getRGB also returns alpha.
        return p[0] & WHITE;
    }

    /**
     * Paints rows y to y+h-1 red across the image's full width.
     */
    static void fill(Image image, int y, int h) {
        Graphics g = image.getGraphics();
        g.setColor(RED);
        g.fillRect(0, y, image.getWidth(), h);
    }

    @Test
    public void stepperDrawsItsFrameRegion() {
        // Rows 40 to 59 of TABLE_1 turn red. A fresh mutable image starts white, so (30,40) stays
        // white after three advances and turns red after the fourth. This shows which region of
        // the sheet the frame drawn depends on the advance count.
        fill(Tables.TABLE_1, 40, 20);
        Stepper s = new Stepper(30, 50, 1);
        Image target = Image.createImage(60, 60);
        Painter painter = new Painter(target.getGraphics());
        for (int i = 0; i < 3; i++)
            s.advance();
        s.draw(painter);
        assertEquals(WHITE, rgb(target, 30, 40));
        s.advance();
        s.draw(painter);
        assertEquals(RED, rgb(target, 30, 40));
    }

    @Test
    public void iconDrawsCachedImageBottomCentreOnCell() {
        Image icon = Image.createImage(10, 10);
        fill(icon, 0, 10);
        TaskIcon tile = new TaskIcon(2, 1);
        tile.index = 4;
        Image target = Image.createImage(80, 60);
        Renderer renderer = new Renderer(target.getGraphics());
        // The first draw comes before image "4" is cached. It asserts nothing and only has to
        // leave the canvas untouched for the checks that follow.
        tile.draw(renderer);
        ImageCache.images.put("4", icon);
        DisplayState.suppressIcons = true;
        tile.draw(renderer);
        // With suppressIcons set, the cached icon is not drawn and (60,50) stays white.
        assertEquals(WHITE, rgb(target, 60, 50));
        DisplayState.suppressIcons = false;
        tile.draw(renderer);
        // The 10x10 icon covers x 55 to 64 and y 41 to 50, so it is centred on x 60 with its
        // bottom row at 50.
        assertEquals(RED, rgb(target, 55, 41));
        assertEquals(RED, rgb(target, 64, 50));
        assertEquals(WHITE, rgb(target, 60, 51));
    }

    @Test
    public void rangeValidInsideAndOnEdges() {
        Limits.minLow = 10;
        Limits.lowSlack = 5;
        Limits.minHigh = 100;
        Limits.highSlack = 20;
        // The edges are checked one at a time: low 9 and 16 fail, high 99 and 151 fail, and
        // (15,150) passes.
        assertTrue(new TaskRange(15, 150).isValid());
        assertFalse(new TaskRange(9, 100).isValid());
        assertFalse(new TaskRange(16, 100).isValid());
        assertFalse(new TaskRange(10, 99).isValid());
        assertFalse(new TaskRange(10, 151).isValid());
        // The shared Bounds stays set after this test, and its state 8 then makes even (10,100)
        // invalid.
        TaskRange.shared = new Bounds();
        assertTrue(new TaskRange(10, 100).isValid());
        TaskRange.shared.state = 8;
        assertFalse(new TaskRange(10, 100).isValid());
    }

    /**
     * Shared by the dispatch and queue tests, and cleared only in the dispatch test.
     */
    static final Vector<Object> log = new Vector<>();

    /**
     * Each job logs its name plus first on start and "-" plus its name on stop. prepare sets
     * finished to the given flag.
     */
    static Job job(String name, boolean done) {
        return new Job() {
            public void start(Event event, int first, int second) {
                log.add(name + first);
            }

            public void stop(Event event, int first, int second) {
                log.add("-" + name);
            }

            public void prepare() {
                finished = done;
            }
        };
    }

    @Test
    public void dispatchCallsInOrderPrunesAndEmpties() {
        log.clear();
        EventDispatcher d = new EventDispatcher();
        Job b = job("b", false);
        d.tasks.addElement(job("a", true));
        // The null entry must be skipped by startAll and stopAll, since the log has only a and b.
        d.tasks.addElement(null);
        d.tasks.addElement(b);
        d.startAll(new Event(), 1, 2);
        d.stopAll(null, 0, 0);
        assertEquals("[a1, b1, -a, -b]", log.toString());
        // With (1,14), the finished job a is removed and null and b stay. With (0,14), or with
        // (1,0), the whole vector is emptied.
        d.prune((byte) 1, 14);
        assertEquals(Arrays.asList(null, b), d.tasks);
        d.prune((byte) 0, 14);
        assertTrue(d.tasks.isEmpty());
        d.tasks.addElement(b);
        d.prune((byte) 1, 0);
        assertTrue(d.tasks.isEmpty());
    }

    @Test
    public void queueHandsOldestFirstWhenReady() throws Exception {
        Listener listener = new Listener() {
            protected void handle(Task task) {
                log.add(task);
            }
        };
        // While the listener is not ready the worker holds both tasks; 50 ms later t1 must not
        // have been handled.
        listener.ready = false;
        TaskWorker worker = new TaskWorker(listener);
        Task t1 = new Task(), t2 = new Task();
        worker.add(t1);
        worker.add(t2);
        Thread thread = new Thread(worker);
        thread.start();
        Thread.sleep(50);
        assertFalse(log.contains(t1));
        listener.ready = true;
        // Waits up to 1 s for the handoff once the listener is ready.
        for (int i = 0; i < 100 && !log.contains(t2); i++)
            Thread.sleep(10);
        // t2 must come right after t1, so tasks are handed oldest first.
        assertEquals(log.indexOf(t1) + 1, log.indexOf(t2));
        // Clearing running must end the worker's loop within a second.
        listener.running = false;
        thread.join(1000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void packetReadsBackAndReadValueFollowsFlag() throws IOException {
        // Writes a long then an int into a packet with code 4 and reads them back through a second
        // PacketStream. readValue reads a long when longFormat is true and an int otherwise. The
        // flag is left false after the test.
        PacketStream out = new PacketStream((byte) 4);
        out.getDataOut().writeLong(1L << 40);
        out.getDataOut().writeInt(-5);
        DataInputStream in = new PacketStream((byte) 4, out.toByteArray()).getDataIn();
        GameMidlet.longFormat = true;
        assertEquals(1L << 40, GameMidlet.readValue(in));
        GameMidlet.longFormat = false;
        assertEquals(-5L, GameMidlet.readValue(in));
    }
}
