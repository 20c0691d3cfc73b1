/*
 * Frame delay in milliseconds, a mutable static that starts at 40.
 */
package app;

public final class Settings {
    public static long frameDelay = 40L;
}
