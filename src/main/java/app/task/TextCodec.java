package app.task;

import app.worker2.Fonts;

/**
 * Splits text into lines no wider than a number of pixels: decode in the plain font, the secondary's
 * unpack in the bold one.
 */
public final class TextCodec {
    public static final TextCodec secondary = new TextCodec();

    public static String[] decode(String text, int width) {
        return Fonts.defaultFont.lines(text, width);
    }

    public final String[] unpack(String text, int width) {
        return Fonts.boldFont.lines(text, width);
    }
}
