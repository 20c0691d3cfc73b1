/*
 * Draws the cached image for its id at a 24-pixel grid cell.
 */
package app.worker;

import javax.microedition.lcdui.Image;

public final class Tile
{
    public int id;

    private int x;

    private int y;

    public Tile(int col,
                int row) {
        // Column 2, row 1 gives x 60, y 51.
        this.x = col * 24 + 12;
        this.y = row * 24 + 24 + 3;
    }

    private Object image() {
        return Cache.images.get(String.valueOf(this.id));
    }

    public final void draw(Painter painter) {
        if (!State.loaded && this.image() != null) {
            // Anchor 33 is bottom plus horizontal centre.
            painter.drawImage((Image) this.image(), this.x, this.y, 33);
        }
    }
}
