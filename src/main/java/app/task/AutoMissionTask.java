package app.task;

public final class AutoMissionTask
extends BaseTask {
    private String title;
    private boolean finished;

    public AutoMissionTask(String title) {
        super(6);
        // When settings are disabled the task starts finished, so run never connects and always
        // defers to the base task.
        this.finished = !Settings.isEnabled();
        this.title = title;
    }

    @Override
    public final boolean canRun(Worker worker) {
        return worker.version >= 17;
    }

    @Override
    public final void run(Worker worker, byte minute, byte second) {
        if (worker.version == 3 && !this.finished) {
            try {
                Connector.get().connect();
                Connector.get().send(this.title, "demouser01", "");
                Thread.sleep(5000L);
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
