/*
 * Runnable that polls every 10 ms while the callback's running flag is set, and whenever
 * Callback.isReady reports readiness, drains queued tasks oldest-first through Callback.deliver.
 */
package worker;

public final class QueueWorker
implements Runnable {
	private TaskQueue tasks;
	private Callback callback;

	public QueueWorker (Callback callback) {
		this.callback = callback;
		tasks = new TaskQueue();
	}

	public final void clear() {
		tasks.removeAllElements();
	}
	
	public final void add(Task task) {
		tasks.addElement(task);
	}
	
	@Override
	public final void run() {
		try {
			while (callback.running) {
				if (Callback.isReady(callback)) {
					while (tasks.size() > 0) {
						// Reading and then removing index 0 delivers tasks in the order add queued
						// them.
						Task task = (Task)tasks.elementAt(0);
						tasks.removeElementAt(0);
						Callback.deliver(callback,task);
			}
		}
		Thread.sleep(10); // give chance to others
		}
		} catch (InterruptedException e) {}
	} //run

} //QueueWorker
