package app.worker2;

import javax.microedition.midlet.MIDlet;

public final class AppLauncher {

    // Once per run: the canvas gets its engine, then its loop and the reconnect loop start.
    public static synchronized void launch(MIDlet midlet) {
        GameCanvas canvas = GameCanvas.getInstance();
        if (canvas.engine != null) {
            return;
        }
        canvas.engine = new GameEngine();
        canvas.repaint();
        new Thread(canvas).start();
        new Thread(new Worker(new Host())).start();
    }
}
