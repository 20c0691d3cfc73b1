/*
 * Plain mutable state holder: two boolean flags and an index that starts at -1.
 */
package app.worker2;

public final class Marker {

	public boolean active;

	public int index = -1;

	public boolean done = false;
}
