package app.worker;

import app.worker2.Fonts;

/**
 * Splits text into lines no wider than a number of pixels, in the plain or the bold font.
 */
public final class Codec {
    public static final Codec PLAIN = new Codec(Fonts.defaultFont);
    public static final Codec BOLD = new Codec(Fonts.boldFont);
    private final Fonts font;

    private Codec(Fonts font) {
        this.font = font;
    }

    public final String[] wrap(String text, int width) {
        return font.lines(text, width);
    }
}
