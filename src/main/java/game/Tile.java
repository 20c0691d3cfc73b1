/*
 * Draws the cached image for one grid cell, looked up by id on every draw.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Tile {
   public int id;
   private int x;
   private int y;

   public Tile(int column, int row) {
      // Cells are 24 pixels; column 2 gives x 60, row 1 gives y 51.
      x = column * 24 + 12;
      y = row * 24 + 24 + 3;
   }

   private Object lookup() {
      return Cache.ITEMS.get(String.valueOf(id));
   }

   public final void draw(Renderer renderer) {
      if (!Config.enabled && lookup() != null) {
         renderer.drawImage((Image)lookup(), x, y, 33);
      }
   }
}
