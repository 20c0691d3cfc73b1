package game;

import app.worker2.Fonts;

/**
 * The entries' line wrappers: text split into lines no wider than a number of pixels.
 */
public final class Codecs {

    public static final class StringCodec {
        public static String[] wrap(String text, int width) {
            return Fonts.defaultFont.lines(text, width);
        }
    }

    public static final class Decoder {
        public static String[] wrap(String text, int width) {
            return Fonts.boldFont.lines(text, width);
        }
    }
}
