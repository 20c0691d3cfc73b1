package app.task;

import java.util.Vector;

public final class Pager {
    public static final Vector pages = new Vector();

    // Puts page i in the viewer and makes the viewer the host's screen.
    public static void showPage(int i) {
        Viewer.getView().page = pages.elementAt(i);
        Host.current = Viewer.getView();
    }
}
