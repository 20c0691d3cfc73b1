/*
 * A shared loaded flag, false until something sets it.
 */
package app.worker;

public final class State {
    public static boolean loaded;
}
