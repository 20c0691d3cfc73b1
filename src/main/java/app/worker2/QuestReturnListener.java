/*
 * Handles commands on a text entry screen: the return command copies the typed text into the
 * quest's title, and every command then restores the full-screen canvas.
 */
package app.worker2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class QuestReturnListener implements CommandListener {
    private QuestBook quest;
    private final TextBox box;

    public QuestReturnListener(QuestBook quest, TextBox box) {
        this.quest = quest;
        this.box = box;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if (command.getLabel().equals(Labels.RETURN))
            quest.setTitle(box.getString());
        Display.getDisplay(GameMidlet.instance).setCurrent(Screens.canvas);
        Screens.canvas.setFullScreenMode(true);
        // Set after the screen switch, whether or not the text was kept.
        quest.done = true;
    }
}
