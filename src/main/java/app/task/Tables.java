package app.task;

import javax.microedition.lcdui.Image;

// Blank placeholders for the missing frame sheets, 16 frames each, one above the other.
public final class Tables {
    public static final Image TABLE_0 = Image.createImage(3, 16 * 3);
    public static final Image TABLE_1 = Image.createImage(20, 16 * 20);
    public static final Image TABLE_2 = Image.createImage(14, 16 * 15);
    public static final Image TABLE_3 = Image.createImage(8, 16 * 8);
    public static final Image TABLE_4 = Image.createImage(8, 16 * 8);
    public static final Image TABLE_5 = Image.createImage(14, 16 * 14);
}
