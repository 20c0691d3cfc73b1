/*
 * Reconnects the connector under the stored username when the worker is at stage 3, then waits
 * five seconds and marks itself finished; every other call goes to the base task's run.
 */
package app.task;

public final class AutoMissionTask
extends BaseTask {
    private String username;
    private boolean finished;

    public AutoMissionTask(String username) {
        super(6);
        // Disabled settings mark the task finished up front, so the reconnect is skipped.
        this.finished = !Settings.isEnabled();
        this.username = username;
    }

    @Override
    public final boolean canRun(Worker worker) {
        return worker.stage >= 17;
    }

    @Override
    public final void run(Worker worker, byte minute, byte second) {
        if (worker.stage == 3 && !this.finished) {
            try {
                Connector.get().disconnect();
                Connector.get().login(this.username, "demouser01", "");
                Thread.sleep(5000L);
                // An interrupted sleep leaves this false, so the reconnect repeats on the next
                // call.
                this.finished = true;
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            super.run(worker, minute, second);
        }
    }

    @Override
    public final String toString() {
        return "Auto Nhiệm Vụ 20S";
    }
}
