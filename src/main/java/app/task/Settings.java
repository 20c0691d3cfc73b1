/*
 * Reports whether a feature is on by reading Flags.enabled on each call.
 */
package app.task;

public final class Settings {
    public static boolean isEnabled() {
        return Flags.enabled;
    }
}
