package app.task;

import javax.microedition.lcdui.Image;

public final class TaskIcon {
    private int x, y;
    public int index;

    public TaskIcon(int columnIndex, int lineIndex) {
        // Cells are 24 pixels apart, so column 2 gives x = 2*24+12 = 60.
        this.x = columnIndex * 24 + 12;
        this.y = lineIndex * 24 + 24 + 3;
    }

    private Object lookupImage() {
        return ImageCache.images.get(String.valueOf(this.index));
    }

    public final void draw(Renderer renderer) {
        // Draws only when icons are not suppressed and the cache holds an entry keyed by the index
        // as a decimal string.
        if (!DisplayState.suppressIcons && lookupImage() != null) {
            renderer.drawImage((Image) lookupImage(), this.x, this.y, 33);
        }
    }
}
