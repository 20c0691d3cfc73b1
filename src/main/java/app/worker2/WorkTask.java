package app.worker2;

public final class WorkTask extends BaseTask {

    @Override
    public final void work() {
        if (BaseTask.isReady() && Codes.enabled) {
            TaskRunner.getInstance().execute();
            // Set only after execute() returns, and only when ready and enabled together.
            BaseTask.setFinished(true);
        }
        if (Codes.enabled) {
            trigger(Assets.primary, Assets.secondary, -1, -1);
        }
    }

    @Override
    public final String toString() {
        return "B\u1ecb C\u1eebu S\u00e1t !";
    }

}
