package app.task;

/**
 * The game's context for the tasks of this package.
 */
public final class Worker {
    // The game's stage.
    public int stage;
    public int repetitions;
    public int payload;

    // Runs task n: the walk to the NPC that then acts with id n.
    public static void execute(int n) {
        WorkerState.task = n;
        new TaskRunner(n).run();
    }
}
