/*
 * Runs up to worker.repetitions registry updates with the worker's payload, sleeping about one
 * millisecond between them, while PollState reports pending work.
 */
package app.task;

//Task para forzar el polling del worker mientras haya pendientes
public final class PollingTask implements Runnable {
    private final Worker worker;

    public PollingTask(final Worker worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        try {
            for (int i = 0; i < worker.repetitions
                    && PollState.getPending() > 0; i++) {
                // Polling ends early once the host's current screen is no longer a Viewer.
                if (!(Host.current instanceof Viewer)) {
                    return;
                }
                WorkerRegistry.getInstance()
                        .update(worker.payload);
                Thread.sleep(1L);
            }
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
    }

}
