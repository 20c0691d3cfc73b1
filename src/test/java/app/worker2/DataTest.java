/*
 * Checks the plain data classes of this package by building entries directly and asserting on the
 * fields their constructors fill in. Owner lookups go through shared state, so the owner test puts
 * its entry into Registry.items and takes it out again at the end. The static prepared buffer
 * gathers names across the three passes of the prune test, and in this file only that test appends
 * to it. The wrapping test starts the emulator before any Font is asked for a width.
 */
package app.worker2;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;

import org.junit.Test;

import app.Emulator;
import app.task.TaskEntry;

public class DataTest {

    @Test
    public void ownerEntriesResolveTheirOwnerById() {
        // Making Owner 41 is what lets theirs resolve its owner by id below, while id 99 has no
        // owner, so nobody gets a null owner and kind 0.
        Owner other = new Owner(41);
        ItemEntry mine = new ItemEntry(Owner.current().id, (byte) 3, "mine", true);
        ItemEntry theirs = new ItemEntry(41, (byte) 6, "theirs", false);
        ItemEntry nobody = new ItemEntry(99, (byte) 9, "nobody", false);
        assertSame(Owner.current(), mine.owner);
        assertSame(other, theirs.owner);
        assertNull(nobody.owner);
        assertEquals(643, mine.kind);
        assertEquals(1119, theirs.kind);
        assertEquals(0, nobody.kind);
        // releaseOwner and refreshAll work over Registry.items, so theirs is added first, and it
        // is removed at the end so the list is as it was for other tests.
        Registry.items.addElement(theirs);
        ItemEntry.releaseOwner(41);
        assertNull(theirs.owner);
        ItemEntry.refreshAll();
        assertSame(other, theirs.owner);
        Registry.items.removeElement(theirs);
    }

    @Test
    public void configEntryRanges() {
        // Each row is {category, expected isLowCategory, expected isHighCategory}. Low holds 0 to
        // 15 and high holds 23 to 25, while -1, 16, 22 and 26 fall in neither, so the rows sit on
        // each edge of both ranges.
        int[][] cases = {{-1, 0, 0}, {0, 1, 0}, {15, 1, 0}, {16, 0, 0}, {22, 0, 0}, {23, 0, 1}, {25, 0, 1}, {26, 0, 0}};
        for (int[] c : cases) {
            // Only the second argument, the category byte, changes from row to row, and every
            // other argument is held fixed.
            ConfigEntry entry = new ConfigEntry((short) 1, (byte) c[0], (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, true);
            assertEquals("low " + c[0], c[1] == 1, entry.isLowCategory());
            assertEquals("high " + c[0], c[2] == 1, entry.isHighCategory());
        }
    }

    @Test
    public void entryTextsWrapWithin155PixelsInPlainAndBold() throws Exception {
        Emulator.start();
        String text = "Mang ba mươi khúc gỗ về cho thợ rèn ở làng Okaza trước khi trời tối";
        // The type value 200 does not fit a signed byte, so the cast wraps it to 200 - 256 = -56,
        // and the next assertion checks that the entry keeps that value.
        TaskEntry entry = new TaskEntry((byte) 200, text, text, null, null, (short) 0);
        assertEquals(-56, entry.type);
        Font[] fonts = {Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL),
                Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL)};
        // name is measured with the plain font and label with the bold one. Each must break into
        // more than one line, keep every line within 155 pixels, and join back with single spaces
        // into the original text, so no word is lost or split.
        String[][] wrapped = {entry.name, entry.label};
        for (int i = 0; i < 2; i++) {
            assertTrue(wrapped[i].length > 1);
            for (String line : wrapped[i]) {
                assertTrue(line, fonts[i].stringWidth(line) <= 155);
            }
            assertEquals(text, String.join(" ", wrapped[i]));
        }
    }

    static final StringBuilder prepared = new StringBuilder();

    @Test
    public void prunePassesPrepareEveryItemAndDropTwoDoneSideBySide() {
        ItemDispatcher items = new ItemDispatcher();
        e.Dispatcher handlers = new e.Dispatcher();
        app.task.EventDispatcher jobs = new app.task.EventDispatcher();
        // A and B are marked done by prepare and C is not, so each of the three passes should keep
        // exactly one element.
        for (String name : new String[] {"A", "B", "C"}) {
            boolean finish = !name.equals("C");
            items.items.addElement(new Item() {
                public void onEvent(Event event, int first, int second) {
                }

                public void onEventLate(Event event, int first, int second) {
                }

                public void prepare() {
                    prepared.append(name);
                    done = finish;
                }
            });
            handlers.handlers.addElement(new e.Handler() {
                public void onEvent(e.Event event, int id, int param) {
                }

                public void onEventSecond(e.Event event, int id, int param) {
                }

                public void reset() {
                    prepared.append(name);
                    done = finish;
                }
            });
            jobs.tasks.addElement(new app.task.Job() {
                public void start(app.task.Event event, int first, int second) {
                }

                public void stop(app.task.Event event, int first, int second) {
                }

                public void prepare() {
                    prepared.append(name);
                    finished = finish;
                }
            });
        }
        // All three passes take the same arguments, and each calls prepare or reset on every
        // element in order, which adds ABC once per pass. A pass that stopped early or skipped an
        // element would change the string.
        items.prune((byte) 0, 0);
        handlers.cleanup((byte) 0, 0);
        jobs.prune((byte) 0, 0);
        assertEquals("ABCABCABC", prepared.toString());
        assertEquals(1, items.items.size());
        assertEquals(1, handlers.handlers.size());
        assertEquals(1, jobs.tasks.size());
        // The single element left in the item list is the one that prepare did not mark as done.
        assertFalse(((Item) items.items.elementAt(0)).done);
    }
}
