/*
 * An immutable x and y pair, as AutoTask.positionAt builds.
 */
package app.worker;

public final class Position {
    public final int x;
    public final int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
