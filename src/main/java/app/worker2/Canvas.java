/*
 * A shared instance, returned by begin, draws Assets.primary through the static target Graphics at
 * a given point and anchor.
 */
package app.worker2;

import javax.microedition.lcdui.Graphics;

/**
 * Draws effects on the Graphics being painted.
 */
public final class Canvas {
    private static final Canvas instance = new Canvas();
    public static Graphics target;
    public int anchor;

    public static Canvas begin() {
        return instance;
    }

    public final void select(int anchor) {
        this.anchor = anchor;
    }

    public final void paint(int anchor, int x, int y) {
        // target stays null until assigned, and painting before then draws nothing instead of
        // failing.
        if (target != null) {
            target.drawImage(Assets.primary, x, y, anchor);
        }
    }
}
