package app.worker2;

public final class Quest {
    private static Quest instance;
    public int level;

    public static synchronized Quest getInstance() {
        if (instance == null) {
            instance = new Quest();
        }
        return instance;
    }
}
