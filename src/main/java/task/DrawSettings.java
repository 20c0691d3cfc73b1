package task;

import javax.microedition.lcdui.Graphics;

public final class DrawSettings {
    // The overlay is centred on the point its image is drawn at.
    public static int drawMode = Graphics.HCENTER | Graphics.VCENTER;
}
