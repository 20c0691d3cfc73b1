package app.worker2;

public final class Settings {
    private static Settings instance;
    public boolean refreshAfterTask = true;

    public static synchronized Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }
}
