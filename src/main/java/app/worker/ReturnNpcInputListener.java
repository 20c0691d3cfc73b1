/*
 * Handles commands for a text-entry box tied to a TextTask. A confirm command copies the box text
 * into the task. Every command then returns to the full-screen main menu and flags the task as
 * changed.
 */
package app.worker;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class ReturnNpcInputListener
implements CommandListener {
    private TextTask task;
    private final TextBox box;

    public ReturnNpcInputListener(TextTask task, TextBox box) {
        this.task = task;
        this.box = box;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Matched by label, so any command with a different label leaves the task text untouched.
        if (command.getLabel().equals(Labels.confirmLabel)) {
            this.task.setText(this.box.getString());
        }
        Display.getDisplay(app.worker2.GameMidlet.instance).setCurrent(Screens.mainMenu);
        Screens.mainMenu.setFullScreenMode(true);
        // Set after every command, including ones that left the text unchanged.
        this.task.changed = true;
    }
}
