package app.worker2;

/**
 * The game's console: its lines land in the current chat buffer.
 */
public final class Console {
    public static int rows;
    public static int x;
    public static int y;

    public static void setup(int rows, int x, int y) {
        Console.rows = rows;
        Console.x = x;
        Console.y = y;
    }

    public static void println(String text) {
        System.out.println(text);
        BufferManager.getInstance().getCurrentBuffer().appendLine(text);
    }
}
