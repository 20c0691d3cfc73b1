/*
 * A ready value shared as a static int, zero until assigned.
 */
package app;

public final class Session {
    public static int ready;
}
