package app.worker2;

import javax.microedition.lcdui.Font;

/**
 * Splits text into lines no wider than a number of pixels in a MIDP font.
 */
public final class Fonts {
    public static final Fonts defaultFont = new Fonts(Font.STYLE_PLAIN);
    public static final Fonts boldFont = new Fonts(Font.STYLE_BOLD);
    private final int style;

    private Fonts(int style) {
        this.style = style;
    }

    public final Font font() {
        return Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
    }

    public final LineVector wrap(String text, int width) {
        Font font = font();
        LineVector lines = new LineVector();
        StringBuffer line = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                lines.addElement(line.toString());
                line.setLength(0);
                continue;
            }
            line.append(c);
            while (font.stringWidth(line.toString()) > width && line.length() > 1) {
                // Break after the last space of the line, or before this character when there is none;
                // what is carried over is measured again.
                int space = line.toString().lastIndexOf(' ', line.length() - 2);
                int cut = space > 0 ? space + 1 : line.length() - 1;
                lines.addElement(line.toString().substring(0, cut).trim());
                line.delete(0, cut);
            }
        }
        if (line.length() > 0 || lines.isEmpty()) {
            lines.addElement(line.toString());
        }
        return lines;
    }

    public final String[] lines(String text, int width) {
        LineVector wrapped = wrap(text, width);
        String[] lines = new String[wrapped.size()];
        wrapped.copyInto(lines);
        return lines;
    }
}
