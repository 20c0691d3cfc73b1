package worker;

import javax.microedition.lcdui.Graphics;

/**
 * Draws on the Graphics being painted.
 */
public final class Worker extends app.task.Painter {

    public Worker(Graphics graphics) {
        super(graphics);
    }
}
