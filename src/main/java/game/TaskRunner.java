/*
 * Runs a reconnect loop on its own thread: each pass resets the client, drops and reopens the
 * connection, logs in and joins the selected server, then repeats while tasks run and the client
 * is not stopped.
 */
package game;

public final class TaskRunner implements Runnable {

    private Task job;

    public TaskRunner(Task job) {
        this.job = job;
    }

    @Override
    public final void run() {
        // Repeats the connect and login sequence while tasks run and the client is not stopped.
        do {
            try {
                Client.reset();
                job.disconnect();
                // Waits five seconds between disconnecting and reconnecting.
                Thread.sleep(5000L);
                job.connect(Task.host, Task.port);
                app.worker2.GameMidlet.session = Task.instance;
                GameService.getInstance().login(Account.name, Account.password, "1.8.9");
                // Pauses ten seconds between login and joining the server.
                Task.pause(10000L);
                GameService.getInstance().join(Server.selected);
                Task.pause(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (Task.running && Client.state != ClientState.STOPPED);
    }
}
