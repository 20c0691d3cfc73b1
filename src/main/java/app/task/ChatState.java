package app.task;

public final class ChatState {
    public static boolean autoScroll = true;
    // The chat line shown last; -1 follows an empty queue.
    public static int last = -1;

    public static Log log() {
        return Log.current();
    }
}
