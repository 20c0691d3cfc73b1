/*
 * A mode value shared through one static int, zero until assigned.
 */
package app;

public final class Screen {
    public static int mode;
}
