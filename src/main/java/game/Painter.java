package game;

import javax.microedition.lcdui.Image;

import app.worker.Canvas;

public final class Painter {

    public static void paint(Canvas canvas, Image image, int x, int y, int transform, int anchor) {
        canvas.graphics.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }
}
