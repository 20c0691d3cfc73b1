/*
 * Keeps a capped, scrollable history of wrapped text lines and redraws the view when new text
 * arrives while this buffer is shown at its bottom. Both append methods wrap text to width 160,
 * add the pieces, and then trim history to 50 lines; tagged pairs add a "c3@" header line and
 * "c0"-prefixed body lines.
 */
package app.worker2;

public final class MessageBuffer {
    public int position;

    public String text;

    public LineVector lines = new LineVector();

    public long timestamp = 0L;

    public MessageBuffer(String text, int position) {
        this.text = text;
        this.position = position;
    }

    public final void appendPair(String tag, String body) {
        // The bottom check runs before adding, because afterwards lines.size() - 1 already points
        // past the old last line.
        boolean wasActive = false;
        // this buffer is shown and scrolled to its last line
        if (AppState.autoScroll
                && BufferManager.getInstance().getCurrentBuffer() == this
                && AppState.scrollPosition == lines.size() - 1) {
            wasActive = true;
        }
        // String.valueOf turns a null tag into "null".
        lines.addElement("c3@".concat(String.valueOf(tag)));
        LineVector wrapped = Fonts.defaultFont.wrap(body, 160);
        for (int i = 0; i < wrapped.size(); i++) {
            lines.addElement("c0" + wrapped.elementAt(i));
        }
        if (wasActive) {
            AppState.getView().update();
        }
        trimHistory();
    }

    // drops the oldest lines but keeps the first one
    private void trimHistory() {
        while (lines.size() > 50) {
            lines.removeElementAt(1);
        }
    }

    public final void appendLine(String text) {
        boolean wasActive = false;
        // this buffer is shown and scrolled to its last line
        if (AppState.autoScroll
                && BufferManager.getInstance().getCurrentBuffer() == this
                && AppState.scrollPosition == lines.size() - 1) {
            wasActive = true;
        }
        // Plain lines get no prefix, unlike the tagged body lines.
        LineVector wrapped = Fonts.defaultFont.wrap(text, 160);
        for (int i = 0; i < wrapped.size(); i++) {
            lines.addElement(wrapped.elementAt(i));
        }
        if (wasActive) {
            AppState.getView().update();
        }
        trimHistory();
    }
}
