/*
 * Two shared int values, status and lookup, both zero until assigned.
 */
package app.worker2;

public final class Config {
    public static int status;
    public static int lookup;
}
