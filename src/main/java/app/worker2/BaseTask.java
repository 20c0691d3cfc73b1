package app.worker2;

/**
 * An auto task: the engine hands it the game's context every frame.
 */
public abstract class BaseTask {
    private static boolean finished;
    public final int kind;
    public Object primary;
    public Object secondary;
    public int x;
    public int y;

    public BaseTask() {
        this(0);
    }

    public BaseTask(int kind) {
        this.kind = kind;
    }

    public boolean canRun(GameContext ctx) {
        return true;
    }

    // What a task does not handle itself: its work, when canRun allows it.
    public void execute(GameContext ctx, byte minute, byte second) {
        if (canRun(ctx)) {
            work();
        }
    }

    public void work() {
    }

    public static boolean isReady() {
        return !finished;
    }

    public static void setFinished(boolean done) {
        finished = done;
    }

    // Marks the task with its two assets at (x, y); -1 places them beside its row.
    public final void trigger(Object primary, Object secondary, int x, int y) {
        this.primary = primary;
        this.secondary = secondary;
        this.x = x;
        this.y = y;
    }
}
