package app.worker2;

import java.util.Hashtable;

/**
 * The language data: the saved language and the texts drawn in it and in the default language.
 */
public final class LanguageDb {
    public static int language = -1;
    public static final Cache languageCache = new Cache();
    public static final Cache defaultCache = new Cache();

    public static void reload() {
        language = Registry.find("indLanguage");
    }

    public static final class Cache extends Hashtable {

        // Drops the texts so that the view draws them anew.
        public final void flush() {
            clear();
            GameCanvas.getInstance().repaint();
        }
    }
}
