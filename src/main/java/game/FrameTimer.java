/*
 * Shows a timed cooldown over a sprite slot. drawFrame paints the slot, shades an 18-pixel square
 * that shrinks as elapsed time nears duration, and clears running once duration has passed. The
 * offset and frame getters return Gate's locked values whenever its lock flags are set.
 */
package game;

import app.worker.Canvas;

public final class FrameTimer {

	public Surface surface;
	public short frames;
	public Layer[] layers;
	public boolean running = false;
	public int width;
	public int height;
	public int color;
	public long startTime;
	public int duration;
	public int ticks;
	public int offsetX;
	public int offsetY;

	public final void drawFrame(
		int centerX,
		int centerY,
		Canvas canvas) {

		Painter.paint(
			canvas, surface.spriteRect,
			centerX, centerY, 0, FrameTable.frameRect);

		var elapsed = System.currentTimeMillis() - startTime;

		if (elapsed < duration) {

			canvas.setColor(0x333333);

			// While running, the shade turns lighter for three of every six Clock.counter values,
			// which makes it blink.
			if (running && Clock.counter % 6 > 2)
				canvas.setColor(0x444444);

			// shade the remaining part, shrinking from the top as time passes
			var filled =
				(int) (elapsed * 18 / duration);

			// With elapsed 500 of duration 1000, filled is 9, so only the lower nine rows of the
			// 18-pixel square are shaded.
			canvas.fillRect(
				centerX - 9, centerY - 9 + filled,
				18, 18 - filled);

		} else running = false;

	}

	public final int getOffsetX() {
		return Gate.lockX
			? Gate.lockedX
			: offsetX;
	}

	public final int getOffsetY() {
		return Gate.lockY
			? Gate.lockedY
			: offsetY;
	}

	/**
	 * Uses the same elapsed test as drawFrame but leaves running unchanged.
	 */
	public final boolean isActive() {
		return System.currentTimeMillis() - startTime
			< duration;
	}

	public final int getFrameIndex() {
		return Gate.lockFrame
			? Gate.lockedFrame
			: ticks;
	}

}
