package app.task;

/**
 * The chat view: the message queue that it shows.
 */
public final class Log {
    private static Log current;
    private final MessageQueue owner = new MessageQueue("Chat", 0);

    public static synchronized Log current() {
        if (current == null) {
            current = new Log();
        }
        return current;
    }

    public final MessageQueue owner() {
        return owner;
    }

    // Scrolls the view to the last line, as it stands once the queue is cut back to 50 lines.
    public final void trim() {
        ChatState.last = Math.min(owner.messages.size(), 50) - 1;
    }
}
