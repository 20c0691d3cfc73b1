/*
 * Tests the chat buffer and its painting. appendPair adds a "c3@Admin" header and then wraps the
 * text into lines that fit 160 pixels of the small system font, each with a two-character prefix.
 * The scroll position follows the end, and the buffer keeps at most 50 lines. A text box listener
 * sets the quest title only for the return command, and every command restores the game canvas. A
 * painted frame must not draw past the screen width.
 */
package app.worker2;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import app.Emulator;
import javax.microedition.lcdui.TextBox;

public class ChatTest {

    @Test
    public void longTextWrapsWithin160PixelsAndTheBufferKeeps50Lines() throws Exception {
        Emulator.start();
        MessageBuffer chat = BufferManager.getInstance().getCurrentBuffer();
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        String text = "Nhiem vu hang ngay: danh bai hai muoi con quai o lang Okaza roi quay lai gap truong lang";
        int before = chat.lines.size();
        // The view is on the last line, so after appending it must still point at the last line.
        AppState.scrollPosition = before - 1;
        chat.appendPair("Admin", text);
        assertEquals("c3@Admin", chat.lines.elementAt(before));
        StringBuilder joined = new StringBuilder();
        for (int i = before + 1; i < chat.lines.size(); i++) {
            // substring(2) drops the two-character prefix before the width check.
            String line = ((String) chat.lines.elementAt(i)).substring(2);
            assertTrue(line, font.stringWidth(line) <= 160);
            joined.append(line).append(' ');
        }
        assertTrue(chat.lines.size() - before > 2);
        // Joining the wrapped lines with single spaces gives the original text, so lines break
        // only at spaces and no characters are lost.
        assertEquals(text, joined.toString().trim());
        assertEquals(chat.lines.size() - 1, AppState.scrollPosition);

        Object first = chat.lines.elementAt(0);
        // Sixty more lines would reach 60+ entries, but the size must stay at 50. The first
        // element is kept and the newest line is last.
        for (int i = 0; i < 60; i++) {
            chat.appendLine("line " + i);
        }
        assertEquals(50, chat.lines.size());
        assertSame(first, chat.lines.elementAt(0));
        assertEquals("line 59", chat.lines.lastElement());
        assertEquals(49, AppState.scrollPosition);
    }

    @Test
    public void textBoxSubmitSetsTheTitleAndEveryCommandBringsTheGameBack() throws Exception {
        Emulator.start();
        // The title check compares by identity with Labels.RETURN, so only that constant sets the
        // title. "Hủy" leaves it null.
        for (String label : new String[] {"Hủy", Labels.RETURN}) {
            QuestBook quest = new QuestBook();
            TextBox box = new TextBox("NPC", "Lang Okaza", 40, TextField.ANY);
            Emulator.show(box);
            new QuestReturnListener(quest, box).commandAction(new Command(label, Command.OK, 1), box);
            assertEquals(label == Labels.RETURN ? "Lang Okaza" : null, quest.title);
            assertTrue(quest.done);
            assertSame(GameCanvas.getInstance(), Emulator.await(GameCanvas.getInstance()));
        }
    }

    @Test
    public void everyPaintedChatRowFitsTheScreen() throws Exception {
        Emulator.start();
        GameCanvas canvas = GameCanvas.getInstance();
        MessageBuffer chat = BufferManager.getInstance().getCurrentBuffer();
        chat.appendPair("Admin", "MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM");
        AppState.scrollPosition = chat.lines.size() - 1;
        int width = canvas.gameWidth();
        int height = canvas.gameHeight();
        // Painted on an image twice the screen's width: nothing may reach its right half.
        Image image = Image.createImage(2 * width, height);
        // The image is twice the game width, so pixels past the screen stay the fresh image's
        // opaque white unless a row overruns.
        canvas.engine.drawFrame(image.getGraphics());
        int[] right = new int[width * height];
        // Reads starting at x equal to width, so only the right half is checked.
        image.getRGB(right, 0, width, width, 0, width, height);
        for (int pixel : right) {
            assertEquals(0xFFFFFFFF, pixel);
        }
    }
}
