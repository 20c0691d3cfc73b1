/*
 * Shared forwarder of disconnect and login calls to the Connection singleton.
 */
package app.task;

import app.worker2.Connection;

public final class Connector {
    private static final Connector instance = new Connector();

    public static Connector get() {
        return instance;
    }

    // Drops the connection; the next request connects again.
    public final void disconnect() {
        Connection.getInstance().disconnect();
    }

    /**
     * Connection writes user, password and version in this order into one LOGIN message.
     */
    public final void login(String user, String password, String version) {
        Connection.getInstance().login(user, password, version);
    }
}
