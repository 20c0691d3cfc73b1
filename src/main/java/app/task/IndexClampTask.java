/*
 * Clamps a requested page index into Pager.pages' range and shows that page, then refreshes the
 * viewer when the app is ready, shows the game screen and unpauses the host.
 */
package app.task;

//Task para restringir Indices en la paginacion
public final class IndexClampTask implements Runnable {
    private final int index;

    public IndexClampTask(final int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            int i = index;
            if (i < 0) {
                i = 0;
            }
            // An index past the end goes to the last page; with 5 pages, 7 becomes 4.
            if (i >= Pager.pages.size()) {
                i = Pager.pages.size() - 1;
            }
            Pager.showPage(i);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (AppState.getInstance().ready) {
            Viewer.getView()
                    .refresh();
        }
        Host.showGameScreen();
        Host.paused = false;
    }
}
