/*
 * Checks that MissionCommandListener marks the mission input as done and puts the game canvas back
 * on screen for both Back and submit. Only submit copies the box's text into mission.text, while
 * Back leaves the text null.
 */
package d;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;

import org.junit.Test;

import app.Emulator;
import app.worker2.GameCanvas;
import javax.microedition.lcdui.TextBox;

public class MissionCommandListenerTest {

    @Test
    public void submitHandsInTextAndEveryCommandRestoresGameScreen() throws Exception {
        Emulator.start();
        Mission mission = Mission.current();
        TextBox box = new TextBox("Mission", "abc", 20, 0);
        MissionCommandListener listener = new MissionCommandListener(mission, box);
        // text and inputDone are cleared first because Mission.current() is shared and may still
        // hold values from an earlier use.
        mission.text = null;
        mission.inputDone = false;
        Emulator.show(box);
        listener.commandAction(new Command("Back", Command.BACK, 1), box);
        assertNull(mission.text);
        assertTrue(mission.inputDone);
        assertSame(GameCanvas.getInstance(), Emulator.await(GameCanvas.getInstance()));

        mission.inputDone = false;
        Emulator.show(box);
        listener.commandAction(new Command(Strings.SUBMIT, Command.OK, 1), box);
        assertEquals("abc", mission.text);
        assertTrue(mission.inputDone);
        assertSame(GameCanvas.getInstance(), Emulator.await(GameCanvas.getInstance()));
    }
}
