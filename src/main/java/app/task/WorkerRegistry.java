package app.task;

public final class WorkerRegistry {
    private static final WorkerRegistry instance = new WorkerRegistry();
    // The payload of the last update.
    public int payload;

    public static WorkerRegistry getInstance() {
        return instance;
    }

    // One update serves one pending piece of work.
    public final void update(int payload) {
        this.payload = payload;
        PollState.pending--;
    }
}
