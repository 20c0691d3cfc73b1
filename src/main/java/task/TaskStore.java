/*
 * Keeps an in-memory list of unique task names and mirrors it to a stored byte resource. The class
 * loads the list when it is first used. addTask and removeTask rewrite the whole resource through
 * save only when the list actually changes.
 */
package task;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import lib.Static;

public final class TaskStore
{
	static
	{
		Static.regClass(55);
		load();
	}

	private static TaskNameList tasks;

	// Stored format: entry count, then each entry as UTF.
	private static void save()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(baos);
		try
		{
			// The count goes first so that load knows how many UTF strings follow.
			out.writeInt(tasks.size());
			for (int i = 0; i < tasks.size(); i++)
			{
				out.writeUTF((String) tasks.elementAt(i));
			}
			out.flush();
			baos.flush();
			ResourceIO.writeBytes("V6PKS", baos.toByteArray());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static TaskNameList listTasks()
	{
		TaskNameList tmp = new TaskNameList();
		for (int i = 0; i < tasks.size(); i++)
		{
			// Positions start at zero, so a list of "a" and "b" yields "0. a" and "1. b".
			tmp.addElement(i + ". " + (String) tasks.elementAt(i));
		}
		return tmp;
	}

	public static void addTask(String s)
	{
		if (!tasks.contains(s))
		{
			tasks.addElement(s);
			save();
		}
	}

	public static void removeTask(String taskName)
	{
		if (tasks.contains(taskName))
		{
			tasks.removeElement(taskName);
			save();
		}
	}

	public static void clearTasks()
	{
		tasks.removeAllElements();
		save();
	}

	public static boolean containsTask(String taskName)
	{
		return tasks.contains(taskName);
	}

	public static void load()
	{
		tasks = new TaskNameList();
		tasks.removeAllElements();
		try
		{
			ByteArrayInputStream bais = new ByteArrayInputStream(ResourceIO.readBytes("V6PKS"));
			DataInputStream in = new DataInputStream(bais);
			// If reading fails partway, the names read so far stay in the list and the exception
			// is only printed.
			int count = in.readInt();
			for (int i = 0; i < count; i++)
			{
				tasks.addElement(in.readUTF());
			}
			in.close();
			bais.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void clears()
	{
		// Until load runs again, every other method here dereferences null and throws
		// NullPointerException.
		tasks = null;
	}
}
