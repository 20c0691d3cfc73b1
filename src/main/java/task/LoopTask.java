package task;

public final class LoopTask implements Runnable {
	private final int count;
	private final int offset;
	private final int step;

	public LoopTask(final int count, final int offset, final int step) {
		this.count = count;
		this.offset = offset;
		this.step = step;
	}

	@Override
	public final void run() {
		Canvas.begin(33);
		Sprite.reset()
				.clip(33);
		// Draws count frames about 20 ms apart; a zero or negative count draws none. Interrupts
		// only shorten a pause.
		for(int i=0; i< this.count; i++) {
			Sprite.reset()
					.draw(33, this.offset, this.step);
			try {
				Thread.sleep(20);
			}
			catch(final InterruptedException ignored) {
			}
		}
	}
}
