package game;

import javax.microedition.lcdui.Graphics;

/**
 * Drawing onto the Graphics of the screen being painted.
 */
public final class Renderer extends app.task.Renderer {

    public Renderer(Graphics graphics) {
        super(graphics);
    }
}
