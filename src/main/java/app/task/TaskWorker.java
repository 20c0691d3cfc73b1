/*
 * Runs as a thread that hands queued tasks, oldest first, to the listener whenever it reports
 * ready, until it stops running or the thread is interrupted.
 */
package app.task;

public final class TaskWorker
	implements Runnable
{
	private TaskQueue queue;
	private Listener listener;


	public TaskWorker(Listener listener)
	{
		this.listener = listener;
		queue = new TaskQueue();
	}

	public final void clear()
	{
		queue.removeAllElements();
	}

	public final void add(Task task)
	{
		queue.addElement(task);
	}

	@Override
	public final void run()
	{
		try
		{
			// Poll the queue every 10 ms while the listener is running
			while (listener.running)
			{
				if (Listener.isReady(listener))
				{
					// Size is rechecked on each pass, so tasks added while draining are handled in
					// the same round.
					while (queue.size() > 0)
					{
						final Task task = (Task)queue.elementAt(0);
						queue.removeElementAt(0);
						Listener.process(listener, task);
					}
				}
				Thread.sleep(10L);
			}
		}
		catch (InterruptedException e)
		{
		}
	}
}
