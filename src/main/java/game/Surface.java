package game;

import javax.microedition.lcdui.Image;

public final class Surface {
    // The missing icon art: a blank image the size of the overlay.
    public Image spriteRect = Image.createImage(18, 18);
}
