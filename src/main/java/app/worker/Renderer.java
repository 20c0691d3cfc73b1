/*
 * Draws a whole image with a transform by passing its full bounds as the drawRegion source.
 */
package app.worker;

import javax.microedition.lcdui.Image;

public final class Renderer {

    public static void drawImage(Canvas canvas, Image image, int x, int y, int transform, int anchor) {
        canvas.graphics.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }
}
