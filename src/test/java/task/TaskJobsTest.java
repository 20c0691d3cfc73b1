/*
 * Checks the timer overlay, the saved task list and the language refresh, sharing one emulator
 * that is started before all tests. The list and language tests delete the record stores they
 * write in finally blocks, so a failed assertion leaves no data for the next run.
 */
package task;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import app.worker2.LanguageDb;
import app.worker2.Storage;

public class TaskJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        app.Emulator.start();
    }

    @Test
    public void overlayAtHalfTimeShadesTheLowerNineRows() {
        Image screen = Image.createImage(40, 40);
        TaskTimer timer = new TaskTimer();
        timer.owner = new TaskOwner();
        timer.owner.image = Image.createImage(1, 1);
        // Half of the 100000 ms duration has already passed when the timer draws.
        timer.duration = 100000;
        timer.startTime = System.currentTimeMillis() - 50000;
        timer.draw(20, 20, new Renderer(screen.getGraphics()));
        int[] column = new int[40];
        screen.getRGB(column, 0, 1, 20, 0, 1, 40);
        for (int y = 0; y < 40; y++) {
            // Drawn at (20, 20), only rows 20 to 28 of column 20 come out as 0x333333, which makes
            // the shaded band nine rows tall.
            assertEquals("row " + y, y >= 20 && y < 29, (column[y] & 0xffffff) == 0x333333);
        }
    }

    @Test
    public void storeSkipsRepeatsAndReloadsWhatWasSaved() throws Exception {
        try {
            TaskStore.clearTasks();
            TaskStore.addTask("first");
            TaskStore.addTask("second");
            // The repeated first is skipped, and after load the list is numbered from 0 in the
            // order added.
            TaskStore.addTask("first");
            TaskStore.load();
            TaskNameList listed = TaskStore.listTasks();
            assertEquals(2, listed.size());
            assertEquals("0. first", listed.elementAt(0));
            assertEquals("1. second", listed.elementAt(1));
        } finally {
            RecordStore.deleteRecordStore("V6PKS");
        }
    }

    @Test
    public void seventhRefreshShowsTheViewOfTheSavedLanguage() throws Exception {
        LanguageTask.clears();
        LanguageTask task = new LanguageTask();
        Storage.store("indLanguage", new byte[] {1});
        try {
            LanguageDb.languageCache.put("k", "v");
            LanguageDb.defaultCache.put("k", "v");
            // The language cache is still filled before each of the seven runs, so the seventh run
            // is the first to act: for saved language 1 it clears the language cache and keeps the
            // default cache.
            for (int i = 0; i < 7; i++) {
                assertFalse(LanguageDb.languageCache.isEmpty());
                task.run();
            }
            assertTrue(LanguageDb.languageCache.isEmpty());
            assertFalse(LanguageDb.defaultCache.isEmpty());
        } finally {
            RecordStore.deleteRecordStore("indLanguage");
        }
        // With the record deleted, the next run clears the default cache instead and leaves the
        // refilled language cache alone.
        LanguageDb.languageCache.put("k", "v");
        task.run();
        assertTrue(LanguageDb.defaultCache.isEmpty());
        assertFalse(LanguageDb.languageCache.isEmpty());
    }
}
