/*
 * Keeps tasks in one static table keyed by each task's short key, boxed as Short; the static block
 * registers with Static and then builds the table.
 */
package task;

import lib.Static;

public final class TaskRegistry {
	private static app.worker2.SyncTable entries;

	public static void register(final Task task) {
		TaskRegistry.entries.put(new Short(task.key), task);
	}

	public static Task find(final short key) {
		return (Task) TaskRegistry.entries.get(new Short(key));
	}

	/**
	 * Once this runs, register and find use a null table until cinitclone builds a new one.
	 */
	public static void clears() {
		TaskRegistry.entries = null;
	}

	static {
		Static.regClass(64);
		cinitclone();
	}

	public static void cinitclone() {
		TaskRegistry.entries = new app.worker2.SyncTable();
	}
}
