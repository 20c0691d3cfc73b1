/*
 * Static forwarders to Console: log prints a line, configure sets rows and position.
 */
package app.worker;

import app.worker2.Console;

public final class Service {

    public static void log(String text) {
        Console.println(text);
    }

    public static void configure(int rows, int x, int y) {
        Console.setup(rows, x, y);
    }
}
