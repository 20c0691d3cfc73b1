package e;

import java.util.Enumeration;
import lib.Static;

public final class SlotTable {
	static {
		Static.regClass(36);
		cinitclone();
	}

	/** Table of known slots, keyed by the slot key. */
	public static app.worker2.SyncTable table;

	/** Register the given slot in the table of known slots. */
	public static void register(SlotEntry slot) {
		// The key is boxed as a Short so that lookup finds it with the same boxing.
		table.put(new Short(slot.key), slot);
	}

	/** Find a slot with the given name whose kind is 2 or equals the given kind. */
	public static SlotEntry find(String name, byte type) {
		// The first match in enumeration order wins, and a kind-2 slot matches any requested kind.
		for (Enumeration slots = table.elements(); slots.hasMoreElements();) {
			SlotEntry slot;
			if ((slot = (SlotEntry) slots.nextElement()).name.equals(name)
					&& ((slot.kind == 2 ? true : slot.kind == type)))
				return slot;
		}
		return null;
	}

	/** Search in the table of known slots given the key determining the slot uniquely. */
	public static SlotEntry lookup(short key) {
		return (SlotEntry) table.get(new Short(key));
	}

	/** Search in the table of known slots given the key of the slot and return its value. */
	public static short codeOf(short key) {
		return lookup(key).value;
	}

	/** Create a fresh, empty table of known slots. */
	public static void cinitclone() {
		table = new app.worker2.SyncTable();
	}

	/** Clear table of known slots. */
	public static void clears() {
		// Until cinitclone runs again, every other method here throws NullPointerException.
		table = null;
	}
}
