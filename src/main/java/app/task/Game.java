package app.task;

import java.util.Vector;

import app.worker.Player;

public final class Game {
    // The player's inventory: Integer item ids.
    public static final Vector inventory = new Vector();

    public static Player getPlayer() {
        return Player.me();
    }

    public static void walkTo(int x, int y) {
        Player.me().walkTo(x, y);
    }

    // The inventory index of the item, -1 when the player has none.
    public static int indexOf(int itemId) {
        return inventory.indexOf(Integer.valueOf(itemId));
    }
}
