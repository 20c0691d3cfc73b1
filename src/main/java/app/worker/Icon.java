/*
 * Holds one mutable MIDP Image, null until assigned.
 */
package app.worker;

import javax.microedition.lcdui.Image;

public final class Icon {
    public Image image;
}
