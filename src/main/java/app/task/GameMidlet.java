package app.task;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import lib.Static;

public class GameMidlet extends MIDlet {
   public static int limit;
   public static byte mode;
   public static String label;
   public static byte phase;
   public static String title;
   public static GameMidlet instance;
   public static byte level;
   public static boolean longFormat;

   public GameMidlet() {
      instance = this;
   }

   protected void startApp() {
      app.worker2.UpdateChecker.start(this);
      Display.getDisplay(this).setCurrent(app.worker2.GameCanvas.getInstance());
      app.worker2.AppLauncher.launch(this);
   }

   protected void pauseApp() {}

   protected void destroyApp(boolean unconditional) {}

   // Reads a long when the flag is set, otherwise an int widened to long.
   public static long readValue(DataInputStream in) throws IOException {
      // longFormat must match the writer: a long takes 8 bytes and an int 4, so a mismatch shifts every
      // later read.
      return longFormat ? in.readLong() : (long)in.readInt();
   }

   static {
      Static.regClass(31);
      cinitclone();
   }

   public static void cinitclone() {
      mode = 1;
      limit = 14444;
      label = "";
      phase = 0;
      level = 0;
      longFormat = false;
   }

   /**
    * Leaves zero and null, not the startup values: label becomes null rather than "", and instance
    * stays null until a new GameMidlet is constructed.
    */
   public static void clears() {
      mode = 0;
      limit = 0;
      label = null;
      phase = 0;
      title = null;
      instance = null;
      level = 0;
      longFormat = false;
   }
}
