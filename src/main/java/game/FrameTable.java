package game;

import javax.microedition.lcdui.Graphics;

public final class FrameTable {
    // The icon is drawn centred on the overlay's centre.
    public static final int frameRect = Graphics.HCENTER | Graphics.VCENTER;
}
