/*
 * Holds one global boolean switch that class loading turns on and clears() turns off.
 */
package app.task;

import lib.Static;

public final class Flags {
   public static boolean enabled;

   static {
      Static.regClass(66);
      cinitclone();
   }

   public static void cinitclone() {
      enabled = true;
   }

   /**
    * Calling cinitclone() afterwards sets it true again.
    */
   public static void clears() {
      enabled = false;
   }
}
