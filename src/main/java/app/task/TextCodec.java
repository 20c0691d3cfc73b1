package app.task;

import app.worker2.Fonts;

/**
 * Splits text into lines no wider than a number of pixels: wrapPlain in the plain font, the secondary's
 * wrapBold in the bold one.
 */
public final class TextCodec {
    public static final TextCodec secondary = new TextCodec();

    public static String[] wrapPlain(String text, int width) {
        return Fonts.defaultFont.lines(text, width);
    }

    public final String[] wrapBold(String text, int width) {
        return Fonts.boldFont.lines(text, width);
    }
}
