package worker;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws on the Graphics being painted.
 */
public final class Worker {
    private final Graphics graphics;

    public Worker(Graphics graphics) {
        this.graphics = graphics;
    }

    public final void drawRegion(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
        graphics.drawRegion(image, sx, sy, w, h, transform, x, y, anchor);
    }
}
