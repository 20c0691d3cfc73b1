package app;

import java.util.Map;

import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

import app.worker2.GameCanvas;
import app.worker2.GameMidlet;
import app.worker2.Host;
import app.worker2.Worker;

/**
 * Starts the program's MIDlet once per test JVM in the headless emulator, as the README's start does.
 */
public final class Emulator {

    public static synchronized void start() throws InterruptedException {
        if (GameMidlet.instance == null) {
            // Each test logs in to its own server: the program's reconnect loop is woken from its
            // first wait and ends, so it drops no test's connection.
            Host.running = false;
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", GameMidlet.class.getName()});
            Thread loop = null;
            for (int i = 0; i < 100 && (loop = reconnectLoop()) == null; i++) {
                Thread.sleep(20);
            }
            loop.interrupt();
            loop.join();
            Host.running = true;
        }
        for (int i = 0; i < 200 && current() != GameCanvas.instance; i++) {
            Thread.sleep(50);
        }
    }

    private static Thread reconnectLoop() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().equals(Worker.class.getName()) && frame.getMethodName().equals("run")) {
                    return thread.getKey();
                }
            }
        }
        return null;
    }

    /** Waits up to 2 s for this screen to be the current one; returns the current one. */
    public static Displayable await(Displayable screen) throws InterruptedException {
        for (int i = 0; i < 100 && current() != screen; i++) {
            Thread.sleep(20);
        }
        return current();
    }

    public static void show(Displayable screen) throws InterruptedException {
        javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).setCurrent(screen);
        await(screen);
    }

    public static Displayable current() {
        return javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).getCurrent();
    }
}
