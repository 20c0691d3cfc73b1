/*
 * MIDlet entry point that keeps game-wide settings in static fields. Class loading sets them
 * through cinitclone, clears zeroes and nulls them, and readValue reads a stream value whose width
 * depends on longFormat. On start it shows the GameCanvas singleton.
 */
package app.worker2;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import lib.Static;

public class GameMidlet extends MIDlet {
    public static String nameText;
    public static byte countByte;
    public static int magicInt;
    public static GameMidlet instance;
    public static boolean longFormat;
    public static String textValue;
    public static byte levelByte;
    public static byte flagByte;
    public static ThreadHolder session;

    /**
     * Publishes the running MIDlet through the static instance field; clears sets it back to null.
     */
    public GameMidlet() {
        instance = this;
    }

    @Override
    protected void destroyApp(boolean bProp) {
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void startApp() {
        // Order on start: UpdateChecker first, then the canvas becomes current, then AppLauncher
        // runs with the canvas already shown.
        UpdateChecker.start(this);
        Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
        AppLauncher.launch(this);
    }

    // Sets the static fields to their initial values.
    public static void cinitclone() {
        flagByte = (byte) 1;
        magicInt = 14444;
        textValue = "";
        levelByte = (byte) 0;
        countByte = (byte) 0;
        longFormat = false;
    }

    /**
     * Differs from cinitclone: flagByte and magicInt become zero, and textValue, nameText and
     * instance become null.
     */
    public static void clears() {
        flagByte = (byte) 0;
        magicInt = 0;
        textValue = null;
        levelByte = (byte) 0;
        countByte = (byte) 0;
        nameText = null;
        instance = null;
        longFormat = false;
    }

    // Reads a long when longFormat is set, otherwise an int.
    public static long readValue(DataInputStream is) throws IOException {
        // On the int path the cast sign-extends, so an int of -1 returns -1L.
        return longFormat ? is.readLong() : (long) is.readInt();
    }

    static {
        // Runs once at class load, before cinitclone sets the defaults.
        Static.regClass(31);
        cinitclone();
    }
}
