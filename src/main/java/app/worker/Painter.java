package app.worker;

import javax.microedition.lcdui.Graphics;

/**
 * Draws on the Graphics of the screen being painted.
 */
public final class Painter extends app.task.Renderer {

    public Painter(Graphics graphics) {
        super(graphics);
    }
}
