/*
 * Tests app.worker jobs in the emulator: a watchdog that interrupts a holder's thread, a timed
 * overlay and cached tile drawn on a blue canvas, language cache refreshes tied to a record store,
 * label formatting by kind, memory cleanup of shared flags, and a text box listener that returns
 * to the game canvas. Several tests set static state that stays set, such as caches,
 * AppState.scrollPosition and record stores.
 */
package app.worker;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.worker2.AppState;
import app.worker2.GameCanvas;
import app.worker2.LanguageDb;
import app.worker2.Storage;
import app.worker2.TaskState;
import javax.microedition.lcdui.TextBox;

public class WorkerJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Test
    public void watchdogInterruptsOnlyAnActiveHolder() throws Exception {
        assertTrue(watched(true));
        assertFalse(watched(false));
    }

    private static boolean watched(boolean active) throws Exception {
        // An array, so the sleeping thread's lambda can report back.
        final boolean[] hit = {false};
        Thread t = new Thread(() -> {
            try {
                // The thread sleeps 5 s, so hit only turns true if it is interrupted within the
                // 300 ms join.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                hit[0] = true;
            }
        });
        t.start();
        TaskHolder holder = new TaskHolder(t);
        holder.active = active;
        Thread watchdog = new Thread(new InterruptAfterDelayTask(new TaskHandle(holder)));
        watchdog.start();
        // The watchdog is interrupted at once and joined, then the holder's thread gets 300 ms to
        // show an interrupt.
        watchdog.interrupt();
        watchdog.join();
        t.join(300);
        boolean result = hit[0];
        // Ends the sleeper in the case where the watchdog left it alone.
        t.interrupt();
        return result;
    }

    /**
     * Fills 80x80 with blue, so any drawn pixel differs from 0x0000ff.
     */
    private static Image canvas() {
        Image image = Image.createImage(80, 80);
        Graphics g = image.getGraphics();
        g.setColor(0x0000ff);
        g.fillRect(0, 0, 80, 80);
        return image;
    }

    private static int rgb(Image image, int x, int y) {
        int[] p = new int[1];
        image.getRGB(p, 0, 1, x, y, 1, 1);
        return p[0] & 0xffffff;
    }

    @Test
    public void overlayAtHalfTimeShadesTheLowerNineRows() {
        Image image = canvas();
        FrameTimer timer = new FrameTimer();
        timer.icon = new Icon();
        timer.icon.image = Image.createImage(1, 1);
        timer.duration = 3000;
        // Half of the 3000 ms duration has passed. At x 14 the shade covers rows 20 to 28, nine
        // rows, and it reaches x 28 but neither x 10 nor x 29.
        timer.startTime = System.currentTimeMillis() - 1500;
        timer.draw(20, 20, new Canvas(image.getGraphics()));
        for (int y = 10; y <= 29; y++) {
            assertEquals("row " + y, y >= 20 && y <= 28 ? 0x333333 : 0x0000ff, rgb(image, 14, y));
        }
        assertEquals(0x0000ff, rgb(image, 10, 25));
        assertEquals(0x333333, rgb(image, 28, 25));
        assertEquals(0x0000ff, rgb(image, 29, 25));
    }

    @Test
    public void tileDrawsItsCachedImageBottomCentredOnItsCell() {
        // A fresh mutable 10x6 image is white. Drawn for cell (2,1), it covers x 55 to 64 and y 45
        // to 50, so it is centred on x 60 with its bottom row at 50.
        Cache.images.put("7", Image.createImage(10, 6));
        Tile tile = new Tile(2, 1);
        tile.id = 7;
        Image image = canvas();
        tile.draw(new Painter(image.getGraphics()));
        assertEquals(0xffffff, rgb(image, 55, 45));
        assertEquals(0xffffff, rgb(image, 64, 50));
        assertEquals(0x0000ff, rgb(image, 54, 45));
        assertEquals(0x0000ff, rgb(image, 60, 51));
        assertEquals(0x0000ff, rgb(image, 60, 44));

        // Id 8 has no cached image, so the draw must leave every pixel blue.
        tile.id = 8;
        image = canvas();
        tile.draw(new Painter(image.getGraphics()));
        int[] pixels = new int[80 * 80];
        image.getRGB(pixels, 0, 80, 0, 0, 80, 80);
        for (int p : pixels) {
            assertEquals(0x0000ff, p & 0xffffff);
        }
    }

    @Test
    public void languageRefreshFromTheSeventhCallFollowsTheSavedLanguage() throws Exception {
        try {
            // Deleting an absent store throws, so the failure is ignored.
            RecordStore.deleteRecordStore("indLanguage");
        } catch (Exception e) {
        }
        LanguageSwitcher.clears();
        LanguageSwitcher switcher = new LanguageSwitcher();
        LanguageDb.languageCache.put("k", "v");
        LanguageDb.defaultCache.put("k", "v");
        // With no saved language, six refreshes leave both caches. The seventh clears only the
        // default cache.
        for (int i = 0; i < 6; i++) {
            switcher.refresh();
        }
        assertFalse(LanguageDb.languageCache.isEmpty() || LanguageDb.defaultCache.isEmpty());
        switcher.refresh();
        assertTrue(LanguageDb.defaultCache.isEmpty());
        assertFalse(LanguageDb.languageCache.isEmpty());

        LanguageDb.defaultCache.put("k", "v");
        // A saved byte 0 makes the next refresh clear the language cache and keep the default one.
        // The store is deleted even if refresh throws.
        Storage.store("indLanguage", new byte[] {0});
        try {
            switcher.refresh();
        } finally {
            RecordStore.deleteRecordStore("indLanguage");
        }
        assertTrue(LanguageDb.languageCache.isEmpty());
        assertFalse(LanguageDb.defaultCache.isEmpty());
    }

    private static String label(int kind, int index) {
        LabelBuilder builder = new LabelBuilder();
        builder.settings = new Settings();
        builder.settings.kind = kind;
        // Each # in the template is replaced by the value shown. Changing index to 1 must still
        // return the same String object, so the label is built once and reused.
        builder.settings.template = "+# hp #";
        builder.index = index;
        String text = builder.getLabel();
        builder.index = 1;
        assertSame(text, builder.getLabel());
        return text;
    }

    @Test
    public void labelShowsThousandthsForKinds62And64And70() {
        // Kinds 62, 64 and 70 show the index in thousandths, so 1500 gives 1.5, 2000 gives 2.0 and
        // 250 gives 0.25. Kind 63 shows 1500 as it is.
        assertEquals("+1.5 hp 1.5", label(62, 1500));
        assertEquals("+2.0 hp 2.0", label(64, 2000));
        assertEquals("+0.25 hp 0.25", label(70, 250));
        assertEquals("+1500 hp 1500", label(63, 1500));
    }

    @Test
    public void cleanupUnregistersFlushesWhenIdleAndClearsItsFlags() {
        // Runs once idle and once not. Each time task 5 must leave the registry, lastTask must
        // become -1 and the active flag must clear. The scroll position changes from 99 only when
        // idle.
        for (boolean idle : new boolean[] {true, false}) {
            TaskRegistry.running.addElement(new Integer(5));
            TaskState.lastTask = 5;
            CleanupState.active = true;
            CacheHolder.instance().idle = idle;
            AppState.scrollPosition = 99;
            new MemoryCleanupTask(5).run();
            assertFalse(TaskRegistry.running.contains(new Integer(5)));
            assertEquals(-1, TaskState.lastTask);
            assertFalse(CleanupState.active);
            assertEquals(idle, AppState.scrollPosition != 99);
        }
    }

    private static TextTask answer(String label) throws Exception {
        // Shown as the current screen, so the listener has a box to replace with the game canvas.
        TextBox box = new TextBox("Trả NV", "Ba", 20, 0);
        Emulator.show(box);
        TextTask task = new TextTask();
        // Only the command label differs between calls. The listener must mark the task changed
        // and bring GameCanvas back either way.
        new ReturnNpcInputListener(task, box).commandAction(new Command(label, Command.OK, 1), box);
        assertSame(GameCanvas.getInstance(), Emulator.await(GameCanvas.getInstance()));
        assertTrue(task.changed);
        return task;
    }

    @Test
    public void textBoxKeepsItsTextOnlyForTheConfirmCommand() throws Exception {
        assertEquals("Ba", answer(Labels.confirmLabel).text);
        assertNull(answer("Thoát").text);
    }
}
