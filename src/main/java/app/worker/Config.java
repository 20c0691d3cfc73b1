/*
 * A shared useTeleport flag, true unless something turns it off.
 */
package app.worker;

public final class Config {
    public static boolean useTeleport = true;
}
