/*
 * Does nothing for the first six calls, then refreshes the GUI and flushes the language view if
 * "indLanguage" is found, else the default view.
 */
package task;

import lib.Static;

public final class LanguageTask extends BaseTask
{
  public static int callCount;
  static
  {
    Static.regClass(67);
    cinitclone();
  }

  @Override
  public final void run() {
    if (callCount++ > 5)
    {
      if (Settings.indexOf("indLanguage") >= 0)
      {
        Gui.refresh();

        Gui.languageView.flush();
        return;
      }
      Gui.refresh();
      Gui.defaultView.flush();
    }
  }
  public static void cinitclone(){}
  /**
   * Resetting brings back the six skipped calls.
   */
  public static void clears() { callCount = 0; }
}
