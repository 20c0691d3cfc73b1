package app.task;

/**
 * The chat view: the message queue that it shows.
 */
public final class Log {
    private static Log current;
    private final MessageQueue queue = new MessageQueue("Chat", 0);

    public static synchronized Log current() {
        if (current == null) {
            current = new Log();
        }
        return current;
    }

    public final MessageQueue queue() {
        return queue;
    }

    // Scrolls the view to the last line, as it stands once the queue is cut back to 50 lines.
    public final void scrollToEnd() {
        ChatState.last = Math.min(queue.messages.size(), 50) - 1;
    }
}
