package app.task;

import app.worker.Worker;
import app.worker.WorkerThreads;

/**
 * Waits twenty seconds, then interrupts the session's registered thread if the session is still
 * running.
 */
public final class InterruptDelayTask implements Runnable {
	private Worker worker;

	public InterruptDelayTask(Worker worker) {
		this.worker = worker;
	}

	@Override
	public final void run() {
		// An interrupt only shortens the wait; the check below still runs.
		try {
			Thread.sleep(20000); // 等待 20 秒
		} catch (InterruptedException e) {
		}
		// Any failure finding or interrupting the thread is ignored.
		try {
			if (worker.session.isRunning) {
				WorkerThreads.getThread(worker.session).interrupt();
			}
		} catch (Exception e) {
		}
	}
}
