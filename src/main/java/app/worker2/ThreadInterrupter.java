package app.worker2;

final public class ThreadInterrupter implements Runnable {
    private ThreadHolder holder;

    public ThreadInterrupter(ThreadHolder holder) {
        this.holder = holder;
    }

    /**
     * Waits 20 seconds, then interrupts the holder's thread if it is still running.
     */
    @Override
    final public void run() {
        // Interrupting this thread ends the wait early, and the running check below still happens.
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException ex) {
        }
        // Any exception raised while checking or interrupting is swallowed.
        try {
            if (this.holder.running) {
                ThreadUtil.resolve(this.holder.thread).interrupt();
            }
        } catch (Exception err) {
        }
    }
}
