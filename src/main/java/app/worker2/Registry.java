package app.worker2;

import java.util.Enumeration;
import lib.Static;

public final class Registry {
	public static SyncTable registry;

	static {
		Static.regClass(36);
		cinitclone();
	}

	public static void register(Entry entry) {
		registry.put(new Short(entry.key), entry);
	}

	/**
	 * Scans all entries and returns the first match found, or null when none matches.
	 */
	public static Entry find(String symName, byte type) {
		Enumeration e = registry.elements();
		while (e.hasMoreElements()) {
			Entry entry = (Entry) e.nextElement();
			// an entry tagged 2 matches any requested type
			if (
				entry.name.equals(symName) && (
					entry.tag == 2 || entry.tag == type
				)
			) {
				return entry;
			}
		}
		return null;
	}

	public static Entry lookup(short key) {
		return (Entry) registry.get(new Short(key));
	}

	// The entries' list, and the owner found by id (null when none has it).
	public static ItemList items = new ItemList();

	public static Owner lookup(int id) {
		for (int i = 0; i < Owner.known.size(); i++) {
			Owner owner = (Owner) Owner.known.elementAt(i);
			if (owner.id == id) {
				return owner;
			}
		}
		return null;
	}

	// The language index saved under this name, or -1 when none is saved.
	public static int find(String name) {
		try {
			return Storage.load(name)[0];
		} catch (Exception e) {
			return -1;
		}
	}

	public static short valueFor(short key) {
		return lookup(key).value;
	}

	public static void cinitclone() {
		registry = new SyncTable();
	}

	/**
	 * After this, every other method here throws NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		registry = null;
	}
}
