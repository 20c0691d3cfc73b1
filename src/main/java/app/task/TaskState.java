/*
 * Plain public holder for task state: a task list, slots, byte buffers, counters, a key and a
 * readiness flag.
 */
package app.task;

public final class TaskState
{
	public TaskList tasks;
	public Slot slots[];
	public byte buffers[][];
	public byte data[];
	public int count;
	public int size;
	public byte key[];
	public boolean ready;

	public TaskState()
	{
		tasks = new TaskList();
		// Created and discarded.
		new TaskList();
		// Only the outer array of four is allocated; each inner buffer starts null.
		buffers = new byte[4][];
		ready = false;
	}
}
