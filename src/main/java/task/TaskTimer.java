package task;

public final class TaskTimer {
	public TaskOwner owner;
	public short stepCount;
	public int startX;
	public int startY;
	public int endX;
	public long startTime;
	public int offsetX;
	public int offsetY;
	public int lastX;
	public int lastY;
	public PathPoint[] points;
	public boolean running = false;

	public final void step(int i, int i1, Renderer graphics) {
		Painter
				.drawTo(graphics, owner.target, i, i1, 0, DrawSettings.drawMode);
		long l;
		if ((l = System.currentTimeMillis() - startTime) < endX) {
			// Shaded overlay shrinks from the top as the period runs out; blinks while running
			graphics.setColor(3355443);
			// Lighter colour for three ticks of every six.
			if (running && Ticker.ticks % 6 > 2)
				graphics.setColor(4473924);
			// Scales elapsed time to 0..17 since l stays below endX; 500 of 1000 ms gives 9.
			int i2 = (int) (l * 18L / endX);
			graphics.fillRect(i - 9, i1 - 9 + i2, 18, 18 - i2);
		} else {
			running = false;
		}
	}

	/**
	 * True only while under endX ms have passed since startTime.
	 */
	public final boolean isElapsed() {
		return System.currentTimeMillis() - startTime < endX;
	}

	public final int getOffsetX() {
		return Overrides.visible ? Overrides.widthValue : offsetX;
	}

	public final int getOffsetY() {
		return Overrides.enabled ? Overrides.heightValue : offsetY;
	}

	public final int getTotalSteps() {
		return Overrides.hasSteps ? Overrides.stepValue : lastX;
	}
}
