/*
 * A single public static int counter that any code can read or change.
 */
package task;

public final class Ticker {
    public static int ticks;
}
