package task;

import javax.microedition.lcdui.Graphics;

/**
 * Draws on the Graphics being painted.
 */
public final class Renderer {
    public final Graphics graphics;

    public Renderer(Graphics graphics) {
        this.graphics = graphics;
    }

    public final void setColor(int color) {
        graphics.setColor(color);
    }

    // the timer's shaded overlay
    public final void fillRect(int x, int y, int width, int height) {
        graphics.fillRect(x, y, width, height);
    }
}
