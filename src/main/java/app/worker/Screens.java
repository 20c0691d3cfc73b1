package app.worker;

import app.worker2.GameCanvas;
import app.worker2.LanguageDb;

public final class Screens {
    public static GameCanvas mainMenu = GameCanvas.getInstance();
    // The texts drawn in the saved language, and in the default one.
    public static View primaryView = new View(LanguageDb.languageCache);
    public static View secondaryView = new View(LanguageDb.defaultCache);

    public static void repaintAll() {
        GameCanvas.getInstance().repaint();
    }
}
