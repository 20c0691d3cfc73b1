/*
 * Runs a game task that, at stage 3, reconnects once by disconnecting and logging back in with the
 * stored username, then pauses five seconds; otherwise it defers to the base task.
 */
package app.worker2;

public final class AutoQuestTask
extends BaseTask {
    private String username;
    /**
     * Starts true when AppState reports disabled, so the reconnect branch never runs.
     */
    private boolean done = !AppState.isEnabled();

    public AutoQuestTask(String username) {
        super(6);
        this.username = username;
    }

    @Override
    public final boolean canRun(GameContext ctx) {
        return ctx.stage >= 17;
    }

    @Override
    public final void execute(GameContext ctx, byte minute, byte second) {
        if (ctx.stage == 3 && !this.done) {
            // Reconnect once with the stored account, then wait before continuing.
            try {
                Connection.getInstance().disconnect();
                Connection.getInstance().login(this.username, "PASSWORD_PLACEHOLDER", "");
                Thread.sleep(5000L);
                // Set only after the sleep completes, so an interrupt leaves it false and a later
                // stage-3 call retries the reconnect.
                this.done = true;
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            super.execute(ctx, minute, second);
        }
    }

    @Override
    public final String toString() {
        return "Auto Nhi\u1ec7m V\u1ee5 20S";
    }
}
