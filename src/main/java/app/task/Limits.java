/*
 * Four shared static ints for low and high minimums and slacks, zero by default.
 */
package app.task;

public final class Limits {
    public static int minLow;
    public static int lowSlack;
    public static int minHigh;
    public static int highSlack;
}
