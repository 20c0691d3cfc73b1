/*
 * Fixed 40 ms frame length; Settings.frameDelay starts equal but can change.
 */
package app;

public final class Timing {
    public static final long FRAME_MILLIS = 40L;
}
