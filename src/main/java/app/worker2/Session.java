/*
 * Holds per-session state, with four initially empty key slots, an item list and a ready flag that
 * starts false.
 */
package app.worker2;

public final class Session {

	public Handler[] handlers;
	
	public byte[][] keys;
	public byte[] data;
	public int count;
	public int limit;
	public byte[] buffer;
	public boolean ready;
	public ItemList list = new ItemList();
	
	public Session() {
		new ItemList();
		// Each of the four key arrays stays null until assigned elsewhere.
		keys = new byte[4][];
		ready = false;
	}
}
