/*
 * Full-screen canvas that passes painting, key and pointer events to a GameEngine and drives that
 * engine from a fixed-rate loop on its own thread. getInstance creates one shared instance on
 * first use. The engine field must be set before the canvas is shown or run starts, because every
 * callback uses it. The static running flag keeps the loop going, and clears resets both the
 * instance and the flag.
 */
package app.worker2;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;
import lib.Static;

public final class GameCanvas
        extends Canvas implements Runnable {
	public static GameCanvas instance;
    public GameEngine engine;
    private int scale = 1;
    public static boolean running;

    public static GameCanvas getInstance() {
        if (instance == null) {
            instance = new GameCanvas();
        }
        return instance;
    }

    public GameCanvas() {
        setFullScreenMode(true);
        scale = 1;
		ScreenConfig.scale = 1;
    }

    @Override
    protected final void paint(Graphics g) {
        engine.drawFrame(g);
    }

    @Override
    protected final void keyPressed(int keyCode) {
        engine.onKeyPressed(keyCode);
    }

    @Override
    protected final void keyReleased(int keyCode) {
        engine.onKeyReleased(keyCode);
    }
    protected final void pointerDragged(int x , int y)
    {
        // Screen coordinates are divided by scale to get game units; scale is always 1 here, so
        // the values pass through unchanged.
        int realX = x / scale;
        int realY = y / scale;
        engine.onPointerDragged(realX, realY);
    }
    public static void clears() {
        instance = null;
        running = false;
    }

    protected final void pointerPressed(int x , int y)
    {
        int realX = x / scale;
        int realY = y / scale;
        engine.onPointerPressed(realX, realY);
    }

    protected final void pointerReleased( int x , int y)
    {
        int realX = x / scale;
        int realY = y / scale;
        engine.onPointerReleased(realX, realY);
    }

    public final int gameHeight() {
        // Returns 0 for any scale other than 1.
        return scale == 1 ? getHeight() : 0;
    }

    public final int gameWidth() {
        return scale == 1 ? getWidth() : 0;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException ignored) {
        }
        // The flag is set true only after the short start delay, so a clears call made before this
        // point does not stop the loop.
        GameCanvas.running = true;
        while (GameCanvas.running) {
            try {
                long runTimeCurrent = System.currentTimeMillis();
                engine.tick();
                long runTimeDiff = (System.currentTimeMillis() - runTimeCurrent);
                // sleep for the rest of the frame, at least 1 ms
                try {
                    // For example, with a frameTime of 40 and a 15 ms tick, this sleeps 25 ms; a
                    // 50 ms tick sleeps only 1 ms.
                    Thread.sleep(runTimeDiff < GameConfig.frameTime ? GameConfig.frameTime - runTimeDiff : 1L);
                } catch (InterruptedException ignored) {
                }
            } catch (Exception e) {
                // A failing tick pauses the loop for one second and prints the error. The loop
                // keeps running while the flag stays true.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    static
    {

        Static.regClass(46);

        cinitclone();
    }

    public static void cinitclone() {

    }
}
