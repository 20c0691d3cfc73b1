/*
 * Handles commands from a mission's text-input box: it submits the typed text only for the SUBMIT
 * command, and for any command it returns to the main screen in full-screen mode.
 */
package d;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class MissionCommandListener implements CommandListener {
    private Mission mission;
    private final TextBox box;

    public MissionCommandListener(Mission mission, TextBox box) {
        this.mission = mission;
        this.box = box;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if (command.getLabel().equals(Strings.SUBMIT)) {
            mission.submit(box.getString());
        }
        Display.getDisplay(app.worker2.GameMidlet.instance).setCurrent(Screens.main);
        Screens.main.setFullScreenMode(true);
        // This is set after the submit call, so the flag turns on only once any answer has been
        // applied.
        mission.inputDone = true;
    }
}
