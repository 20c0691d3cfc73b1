/*
 * Lazy singleton holding one MessageBuffer named Chat; Console.println appends every line to it
 * through getCurrentBuffer.
 */
package app.worker2;

public final class BufferManager {
    private static BufferManager instance;
    private MessageBuffer current = new MessageBuffer("Chat", 0);

    public static synchronized BufferManager getInstance() {
        if (instance == null) {
            instance = new BufferManager();
        }
        return instance;
    }

    public final MessageBuffer getCurrentBuffer() {
        return current;
    }
}
