package app.worker2;

public final class Animator implements Runnable { 
	private final int count;
        private final int x;
        private final int y;

        public Animator(int count, int x, int y) {
               this.count = count;
               this.x = x;
               this.y = y;
        }

        @Override
        public final void run() {
                // Both selections happen once, before any paint call.
                Display.select(33);
                Canvas.begin().select(33);
                // Repeat the paint step `count` times, 20 ms apart
                for (int i = 0; i < count; i++) {
                    Canvas.begin().paint(33, x, y);
                    try {
                            // With count = 50 this takes at least one second; zero or negative
                            // count paints nothing.
                            Thread.sleep(20L);
                    }
                    catch (InterruptedException e) {
                    }
		}
	}

}
