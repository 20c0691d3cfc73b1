package app.task;

import app.worker2.Connection;

public final class ActionDispatcher {
    private static final ActionDispatcher instance = new ActionDispatcher();

    public static ActionDispatcher getInstance() {
        return instance;
    }

    // Asks the server to run action id with the inventory index (-1 for none).
    public final void dispatch(int id, int index) {
        Connection.getInstance().action(id, index);
    }
}
