package app.worker2;

public final class Screens {
    public static GameCanvas list = GameCanvas.getInstance();
}
