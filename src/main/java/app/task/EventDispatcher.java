package app.task;

public class EventDispatcher
{
	public TaskList tasks;

	public EventDispatcher()
	{
		tasks = new TaskList();
	}

	public final void startAll(Event event, int i, int j)
	{
		Job job;
		// Null entries are skipped and jobs start in list order.
		for (int k = 0; k < tasks.size(); k++)
			if ((job = (Job) tasks.elementAt(k)) != null)
				job.start(event, i, j);
	}

	public final void stopAll(Event event, int i, int j)
	{
		Job job;
		for (int k = 0; k < tasks.size(); k++)
			if ((job = (Job) tasks.elementAt(k)) != null)
				job.stop(event, i, j);
	}

	// Advances every job and drops finished ones (the index stays on the job that slides into a
	// removed one's place); two specific codes empty the whole list.
	public final void clear(byte byte0, int i)
	{
		Job job;
		for (int j = 0; j < tasks.size(); j++)
			if ((job = (Job) tasks.elementAt(j)) != null)
			{
				job.prepare();
				if (job.finished)
				{
					tasks.removeElement(job);
					j--;
				}
			}

		// The prepare pass runs first, so jobs still get prepared before either code empties the
		// list.
		if (byte0 == 0 && i == 14)
			tasks.removeAllElements();
		if (byte0 == 1 && i == 0)
			tasks.removeAllElements();
	}
}
