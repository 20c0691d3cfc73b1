package task;

import app.worker2.LanguageDb;

public final class Gui {
    // The texts drawn in the saved language, and in the default one.
    public static View languageView = new View(LanguageDb.languageCache);
    public static View defaultView = new View(LanguageDb.defaultCache);

    public static void refresh() {
        LanguageDb.reload();
    }

    public static final class View {
        private final LanguageDb.Cache texts;

        public View(LanguageDb.Cache texts) {
            this.texts = texts;
        }

        // Drops the texts so that they are drawn anew.
        public final void flush() {
            texts.flush();
        }
    }
}
