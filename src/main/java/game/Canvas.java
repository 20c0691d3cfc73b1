package game;

import javax.microedition.lcdui.Graphics;

/**
 * Drawing onto the Graphics of the screen being painted.
 */
public final class Canvas {
    public final Graphics graphics;

    public Canvas(Graphics graphics) {
        this.graphics = graphics;
    }

    public final void setColor(int color) {
        graphics.setColor(color);
    }

    public final void fillRect(int x, int y, int width, int height) {
        graphics.fillRect(x, y, width, height);
    }
}
