package f;

import javax.microedition.lcdui.Image;

// Blank placeholders for the missing sheets, 16 frames tall.
public final class Sprites {
    public static Image PHASE0_SHEET = Image.createImage(3, 16 * 3);
    public static Image PHASE1_SHEET = Image.createImage(20, 16 * 20);
    public static Image PHASE2_SHEET = Image.createImage(14, 16 * 15);
    public static Image PHASE3_SHEET = Image.createImage(8, 16 * 8);
    public static Image PHASE4_SHEET = Image.createImage(8, 16 * 8);
    public static Image PHASE5_SHEET = Image.createImage(14, 16 * 14);
}
