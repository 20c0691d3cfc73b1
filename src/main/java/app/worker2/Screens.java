package app.worker2;

public final class Screens {
    public static GameCanvas canvas = GameCanvas.getInstance();
}
