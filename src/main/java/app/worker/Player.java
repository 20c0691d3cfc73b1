/*
 * One shared player; walkTo stores the target as x and y before the MOVE request, so they hold the
 * last destination.
 */
package app.worker;

import app.worker2.Connection;

public final class Player {
    private static final Player self = new Player();
    public static boolean autoReturn = true;
    public int x;
    public int y;
    public boolean dead;

    public static Player me() {
        return self;
    }

    public final void walkTo(int x, int y) {
        this.x = x;
        this.y = y;
        Connection.getInstance().move(x, y);
    }
}
