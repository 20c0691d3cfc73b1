package task;

public final class TaskTimer {
	public TaskOwner owner;
	public short stepCount;
	public int startX;
	public int startY;
	public int duration;
	public long startTime;
	public int offsetX;
	public int offsetY;
	public int lastX;
	public int lastY;
	public PathPoint[] points;
	public boolean running = false;

	public final void draw(int centerX, int centerY, Renderer renderer) {
		Painter
				.drawTo(renderer, owner.image, centerX, centerY, 0, DrawSettings.drawMode);
		long elapsed;
		if ((elapsed = System.currentTimeMillis() - startTime) < duration) {
			// Shaded overlay shrinks from the top as the period runs out; blinks while running
			renderer.setColor(3355443);
			// Lighter colour for three ticks of every six.
			if (running && Ticker.ticks % 6 > 2)
				renderer.setColor(4473924);
			// Scales elapsed time to 0..17 since elapsed stays below duration; 500 of 1000 ms gives 9.
			int filled = (int) (elapsed * 18L / duration);
			renderer.fillRect(centerX - 9, centerY - 9 + filled, 18, 18 - filled);
		} else {
			running = false;
		}
	}

	/**
	 * True only while under duration ms have passed since startTime.
	 */
	public final boolean isActive() {
		return System.currentTimeMillis() - startTime < duration;
	}

	public final int getOffsetX() {
		return Overrides.lockX ? Overrides.lockedX : offsetX;
	}

	public final int getOffsetY() {
		return Overrides.lockY ? Overrides.lockedY : offsetY;
	}

	public final int getTotalSteps() {
		return Overrides.hasSteps ? Overrides.stepValue : lastX;
	}
}
