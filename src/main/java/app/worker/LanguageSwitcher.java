/*
 * Refreshing repaints all screens and resets the primary view when the "indLanguage" lookup is
 * non-negative, otherwise the secondary view.
 */
package app.worker;

import lib.Static;

public final class LanguageSwitcher extends ScreenBase {
   public static int refreshCount;

   @Override
   public final void refresh() {
      // The first few refreshes are skipped.
      if(refreshCount++ > 5) {
         if(Options.lookup("indLanguage") >= 0) {
            Screens.repaintAll();
            Screens.primaryView.reset();
            return;
         }
         Screens.repaintAll();
         Screens.secondaryView.reset();
      }
   }

   public static void cinitclone() {
   }

   public static void clears() {
      // Back at zero, the next six refreshes are skipped again.
      refreshCount = 0;
   }

   static {
      Static.regClass(67);
      cinitclone();
   }
}
