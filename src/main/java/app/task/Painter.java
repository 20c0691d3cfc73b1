/*
 * Wraps a Graphics given at construction and passes drawRegion through unchanged, with MIDP's
 * meaning for transform and anchor.
 */
package app.task;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Painter {
    private final Graphics g;

    public Painter(Graphics g) {
        this.g = g;
    }

    public final void drawRegion(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
        g.drawRegion(image, sx, sy, w, h, transform, x, y, anchor);
    }
}
