package app.task;

/**
 * An auto task: the engine hands it the game's context every frame.
 */
public abstract class BaseTask {
    public final int kind;

    public BaseTask(int kind) {
        this.kind = kind;
    }

    public boolean canRun(Worker worker) {
        return true;
    }

    // What a task does not handle itself: its work, when canRun allows it.
    public void run(Worker worker, byte first, byte second) {
        if (canRun(worker)) {
            work();
        }
    }

    public void work() {
    }
}
