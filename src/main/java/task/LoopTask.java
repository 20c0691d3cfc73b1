/*
 * Selects 33 on Canvas and Sprite, then draws sprite 33 at the fixed position count times, about
 * 20 ms apart; a count of zero or less draws nothing.
 */
package task;

public final class LoopTask implements Runnable {
	private final int count;
	private final int x;
	private final int y;

	public LoopTask(final int count, final int x, final int y) {
		this.count = count;
		this.x = x;
		this.y = y;
	}

	@Override
	public final void run() {
		Canvas.select(33);
		Sprite.getInstance()
				.select(33);
		for(int i=0; i< this.count; i++) {
			Sprite.getInstance()
					.draw(33, this.x, this.y);
			try {
				Thread.sleep(20);
			}
			catch(final InterruptedException ignored) {
			}
		}
	}
}
