package d;

import app.worker2.GameCanvas;

public final class Screens {
    public static GameCanvas main = GameCanvas.getInstance();
}
