/*
 * Abstract base for painting: subclasses implement both render methods, and drawRegion forwards to
 * whatever Graphics is stored in graphics. Four shared static Page fields are built when the class
 * loads, right after Static.regClass(25); cinitclone rebuilds them and clears nulls them.
 */
package f;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import lib.Static;

public abstract class Renderer {

  public static Page DEFAULT_PAGE;
  public static Page layout;
  public static Page theme;
  public static Page style;

  static {
    Static.regClass(25);
    cinitclone();
  }
  
  public static void cinitclone() {
    DEFAULT_PAGE = new Page();
    layout       = new Page();
    theme        = new Page();
    style        = new Page();
  }

  /**
   * After this, the four Page fields stay null until cinitclone runs again.
   */
  public static void clears() {
    DEFAULT_PAGE = null;
    layout       = null;
    theme        = null;
    style        = null;
  }

  public abstract void render();
  public abstract void render(Context c);

  // The Graphics being painted.
  public Graphics graphics;

  /**
   * The graphics field must be set first, or this call throws a NullPointerException.
   */
  public final void drawRegion(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
    graphics.drawRegion(image, sx, sy, w, h, transform, x, y, anchor);
  }
}
