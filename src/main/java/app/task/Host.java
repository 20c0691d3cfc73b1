package app.task;

import javax.microedition.lcdui.Display;

public final class Host {
    // The screen that the host shows.
    public static Object current;
    public static boolean paused;

    // Shows the game screen again.
    public static void showGameScreen() {
        Display.getDisplay(app.worker2.GameMidlet.instance).setCurrent(app.worker2.GameCanvas.getInstance());
    }
}
