package app.worker2;

import javax.microedition.lcdui.Image;

// Blank placeholders for the missing art, 12 by 12.
public final class Assets {
    public static Image primary = Image.createImage(12, 12);
    public static Image secondary = Image.createImage(12, 12);
}
