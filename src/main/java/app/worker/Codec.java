package app.worker;

import app.worker2.Fonts;

/**
 * Splits text into lines no wider than a number of pixels, in the plain or the bold font.
 */
public final class Codec {
    public static final Codec Table = new Codec(Fonts.defaultFont);
    public static final Codec HintTable = new Codec(Fonts.boldFont);
    private final Fonts font;

    private Codec(Fonts font) {
        this.font = font;
    }

    public final String[] apply(String text, int width) {
        return font.lines(text, width);
    }
}
