/*
 * Full-screen canvas that passes paint, key and pointer events to a Game and, when run as a
 * thread, ticks that Game at a fixed frame rate. getInstance lazily creates one shared instance.
 * Every forwarding method and the loop use game, so it must be assigned first. The loop runs until
 * running becomes false, which clears also does while dropping the instance.
 */
package app;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;
import lib.Static;

public final class MainCanvas extends Canvas implements Runnable {
    public static MainCanvas instance;
    public Game game;
    /**
     * Set to 1 by the constructor, so pointer coordinates pass through unchanged and the view
     * sizes equal the canvas size.
     */
    private int screenMode = 1;
    public static boolean running;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public MainCanvas() {
        setFullScreenMode(true);
        screenMode = 1;
        Screen.mode = 1;
    }

    public static MainCanvas getInstance() {
        if (instance == null) {
            instance = new MainCanvas();
        }
        return instance;
    }

    @Override
    protected final void paint(Graphics graphics) {
        game.paint(graphics);
    }

    @Override
    protected final void keyPressed(int keyCode) {
        game.keyPressed(keyCode);
    }

    @Override
    protected final void keyReleased(int keyCode) {
        game.keyReleased(keyCode);
    }

    protected final void pointerDragged(int x, int y) {
        x /= screenMode;
        y /= screenMode;
        game.pointerDragged(x, y);
    }

    protected final void pointerPressed(int x, int y) {
        x /= screenMode;
        y /= screenMode;
        game.pointerPressed(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        x /= screenMode;
        y /= screenMode;
        game.pointerReleased(x, y);
    }

    public final int getViewHeight() {
        // Any mode other than 1 reports a size of 0.
        return screenMode == 1 ? getHeight() : 0;
    }

    public final int getViewWidth() {
        return screenMode == 1 ? getWidth() : 0;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
        }
        // Set here rather than by the caller, so a clears() made before the thread reaches this
        // line does not stop the loop.
        running = true;
        while (running) {
            try {
                long startTime = System.currentTimeMillis();
                game.tick();
                long elapsed = System.currentTimeMillis() - startTime;
                try {
                    // Sleep for the rest of the frame, at least 1 ms
                    Thread.sleep(elapsed < Settings.frameDelay ? Settings.frameDelay - elapsed
                            : 1L);
                } catch (InterruptedException e) {
                }
            } catch (Exception e) {
                // A failing tick pauses the loop for a second before the next attempt; the loop
                // itself keeps going.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        // The next getInstance builds a new canvas, and the loop stops after its current pass.
        instance = null;
        running = false;
    }
}
