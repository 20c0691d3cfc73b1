package app.task;

public class EventDispatcher
{
	public TaskList tasks;

	public EventDispatcher()
	{
		tasks = new TaskList();
	}

	public final void startAll(Event event, int first, int second)
	{
		Job job;
		// Null entries are skipped and jobs start in list order.
		for (int k = 0; k < tasks.size(); k++)
			if ((job = (Job) tasks.elementAt(k)) != null)
				job.start(event, first, second);
	}

	public final void stopAll(Event event, int first, int second)
	{
		Job job;
		for (int k = 0; k < tasks.size(); k++)
			if ((job = (Job) tasks.elementAt(k)) != null)
				job.stop(event, first, second);
	}

	// Advances every job and drops finished ones (the index stays on the job that slides into a
	// removed one's place); two specific codes empty the whole list.
	public final void prune(byte type, int extra)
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
		if (type == 0 && extra == 14)
			tasks.removeAllElements();
		if (type == 1 && extra == 0)
			tasks.removeAllElements();
	}
}
