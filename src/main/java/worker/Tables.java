package worker;

import javax.microedition.lcdui.Image;

// Blank placeholders for the missing sheets, 16 frames tall.
public final class Tables {
    public static Image FIRST = Image.createImage(3, 16 * 3);
    public static Image SECOND = Image.createImage(20, 16 * 20);
    public static Image THIRD = Image.createImage(14, 16 * 15);
    public static Image FOURTH = Image.createImage(8, 16 * 8);
    public static Image FIFTH = Image.createImage(8, 16 * 8);
    public static Image SIXTH = Image.createImage(14, 16 * 14);
}
