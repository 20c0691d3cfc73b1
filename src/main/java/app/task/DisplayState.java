/*
 * A static switch for hiding icons, false until something sets it.
 */
package app.task;

public final class DisplayState {
    public static boolean suppressIcons;
}
