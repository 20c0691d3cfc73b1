package app.worker2;

import java.util.Enumeration;

public final class Registry {
	public static Table registry;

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
		Object o = registry.get(new Short(key));
		return ((Entry) o);
	}

	public static short valueFor(short key) {
		return lookup(key).value;
	}

	public static void cinitclone() {
		registry = new Table();
	}

	/**
	 * After this, every other method here throws NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		registry = null;
	}
}
