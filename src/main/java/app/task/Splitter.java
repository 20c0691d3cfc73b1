package app.task;

import app.worker2.Fonts;

public final class Splitter {
    public static final Splitter splitter = new Splitter();

    // The lines of text no wider than width pixels in the plain font.
    public final LineList split(String text, int width) {
        LineList lines = new LineList();
        lines.addAll(Fonts.defaultFont.wrap(text, width));
        return lines;
    }
}
