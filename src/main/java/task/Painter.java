package task;

import javax.microedition.lcdui.Image;

public final class Painter {

    public static void drawTo(Renderer renderer, Image image, int x, int y, int transform, int anchor) {
        renderer.graphics.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }
}
