package e;

/**
 * An auto task: it gets the game's context every frame.
 */
public abstract class MessageHandler {
    public final int kind;

    public MessageHandler(int kind) {
        this.kind = kind;
    }

    public boolean matches(GameContext ctx) {
        return true;
    }

    // What a task does not handle itself: its work, when matches allows it.
    public void apply(GameContext ctx, byte first, byte second) {
        if (matches(ctx)) {
            work();
        }
    }

    public void work() {
    }
}
