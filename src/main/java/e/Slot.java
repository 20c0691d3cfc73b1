/*
 * Mutable holder for an index with found and dirty flags.
 */
package e;

public final class Slot {
	public int index;
	public boolean found;

	public Slot() {
		// Starts at -1 rather than the default zero.
		index = -1;
		dirty = false;
	}

	public boolean dirty;
}
