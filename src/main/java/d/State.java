/*
 * Holds an active flag, an index starting at -1, and a done flag starting false.
 */
package d;

public final class State {
  public boolean active;
  public int index = -1;
  public boolean done = false;
}
