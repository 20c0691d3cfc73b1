package task;

import app.worker2.Canvas;

/**
 * Draws effects on the Graphics being painted, through app.worker2.Canvas.
 */
public final class Sprite {
    private static final Sprite instance = new Sprite();

    public static Sprite getInstance() {
        return instance;
    }

    public final void select(int anchor) {
        Canvas.begin().select(anchor);
    }

    public final void draw(int anchor, int x, int y) {
        Canvas.begin().paint(anchor, x, y);
    }
}
