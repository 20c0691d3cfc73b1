package f;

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
   * Leaves all four shared pages null; call cinitclone again before any code reads them.
   */
  public static void clears() {
    DEFAULT_PAGE = null;
    layout       = null;
    theme        = null;
    style        = null;
  }

  public abstract void render();
  public abstract void render(Context c);
}
