/*
 * Full-screen MIDP canvas that hands painting, key and pointer input to its engine and, when run
 * on a thread, calls the engine's update at a paced frame rate. The engine field must be set
 * before any event or the loop arrives. The static running flag keeps the loop going, and clears
 * stops it and drops the shared instance.
 */
package app;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;
import lib.Static;

public final class GameCanvas extends Canvas implements Runnable {
	public static GameCanvas instance;
	public Engine engine;
	/** Divisor applied to pointer coordinates; the size getters report the screen size only while it is 1. */
	private int scale = 1;
	public static boolean running;

	static {
		Static.regClass(46);
		cinitclone();
	}

	public GameCanvas() {
		setFullScreenMode(true);
		scale = 1;

		Session.ready = 1;
	}

	/**
	 * Creates the shared canvas on the first call and returns that same object afterwards.
	 */
	public static GameCanvas getInstance() {
		if (instance == null) {
			instance = new GameCanvas();
		}
		return instance;
	}

	@Override
	protected final void paint(Graphics g) {
		engine.paint(g);
	}

	@Override
	protected final void keyPressed(int keyCode) {
		engine.keyPressed(keyCode);
	}

	@Override
	protected final void keyReleased(int keyCode) {
		engine.keyReleased(keyCode);
	}

	protected final void pointerDragged(int rawX, int rawY) {
		// Integer division truncates, so with scale 2 a raw 241 becomes 120; with scale 1
		// coordinates pass through unchanged.
		final int x = rawX / scale;
		final int y = rawY  / scale;
		engine.pointerDragged(x, y);
	}

	protected final void pointerPressed(int rawX, int rawY) {
		final int x = rawX / scale;
		final int y = rawY / scale;
		engine.pointerPressed(x, y);
	}

	protected final void pointerReleased(int rawX, int rawY) {
		final int x = rawX / scale;
		final int y = rawY / scale;
		engine.pointerReleased(x, y);
	}

	public final int getFullHeight() {
		return scale == 1 ? getHeight() : 0;
	}

	public final int getFullWidth() {
		return scale == 1 ? getWidth() : 0;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(10);
		} catch (final InterruptedException ignored) {
		}

		running = true;

		while (running) {
			try {
				final long frameStartMillis = System.currentTimeMillis();
				engine.update();
				final long deltaMillis = System.currentTimeMillis() - frameStartMillis;
				try {
					// Sleeps whatever is left of the frame budget, or at least 1 ms. If
					// FRAME_MILLIS were 40 and update took 15, it sleeps 25.
					Thread.sleep(deltaMillis < Timing.FRAME_MILLIS ? Timing.FRAME_MILLIS - deltaMillis : 1L);
				} catch (final InterruptedException ignored) {
				}
			} catch (final Exception ex) {
				// A failing frame is logged after a one-second pause, and the loop keeps running.
				try {
					Thread.sleep(1000L);
				} catch (final InterruptedException sleepEx) {
					sleepEx.printStackTrace();
				}
				ex.printStackTrace();
			}
		}
	}

	public static void cinitclone() {}

	public static void clears() {
		instance = null;
		running = false;
	}
}
