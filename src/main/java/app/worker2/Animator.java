package app.worker2;

public final class Animator implements Runnable { 
	private final int first;
        private final int second;
        private final int third;

        public Animator(int first, int second, int third) {
               this.first = first;
               this.second = second;
               this.third = third;
        }

        @Override
        public final void run() {
                // Both selections happen once, before any paint call.
                Display.select(33);
                Canvas.begin().select(33);
                // Repeat the paint step `first` times, 20 ms apart
                for (int i = 0; i < first; i++) {
                    Canvas.begin().paint(33, second, third);
                    try {
                            // With first = 50 this takes at least one second; zero or negative
                            // first paints nothing.
                            Thread.sleep(20L);
                    }
                    catch (InterruptedException e) {
                    }
		}
	}

}
