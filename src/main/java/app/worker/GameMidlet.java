/*
 * MIDlet entry point that stores itself in a shared static field and, on start, runs an update
 * check, shows the game canvas and hands control to a launcher. Its static fields get start values
 * from cinitclone when the class loads, and clears sets all of them back to zero, null or false.
 * readValue uses the enabled flag to choose how wide a stream value is.
 */
package app.worker;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import lib.Static;

public class GameMidlet extends MIDlet {
    public static GameMidlet instance;

    public GameMidlet() {
        // Each construction overwrites this shared reference, so it holds the most recently built
        // MIDlet.
        instance = this;
    }

    @Override
    protected void startApp() {
        app.worker2.UpdateChecker.start(this);
        Display.getDisplay(this).setCurrent(app.worker2.GameCanvas.getInstance());
        app.worker2.AppLauncher.launch(this);
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void destroyApp(boolean unconditional) {
    }

    static {
        Static.regClass(31);
        // Runs at class load, so the fields hold their start values before any method runs.
        cinitclone();
    }

    // Reads a long when the flag is set, otherwise an int widened to long.
    public static long readValue(DataInputStream in) throws IOException {
        // With enabled false, which is what cinitclone sets, each call reads four bytes; when
        // enabled is true, it reads eight.
        return enabled ? in.readLong() : in.readInt();
    }

    public static void cinitclone() {
        phase = 1;
        counter = 14444;
        text = "";
        mode = 0;
        level = 0;
        enabled = false;
    }

    public static void clears() {
        phase = 0;
        counter = 0;
        text = null;
        mode = 0;
        title = null;
        // After clears, instance stays null until the constructor runs again.
        instance = null;
        level = 0;
        enabled = false;
    }

    public static String title;
    public static byte mode;
    public static boolean enabled;
    public static byte level;
    public static int counter;
    public static byte phase;
    public static String text;
}
