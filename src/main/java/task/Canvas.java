package task;

import app.worker2.Display;

public final class Canvas {

    // Selects the anchor that effects are placed by.
    public static void select(int anchor) {
        Display.select(anchor);
    }
}
