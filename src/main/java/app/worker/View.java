package app.worker;

import app.worker2.LanguageDb;

public final class View {
    private final LanguageDb.Cache texts;

    public View(LanguageDb.Cache texts) {
        this.texts = texts;
    }

    // Drops the texts so that they are drawn anew.
    public final void reset() {
        texts.flush();
    }
}
