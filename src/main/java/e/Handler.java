package e;

/**
 * An event handler of the Dispatcher; dropped at cleanup once done.
 */
public abstract class Handler {
    public boolean done;

    public abstract void onEvent(Event event, int id, int param);

    public abstract void onEventSecond(Event event, int id, int param);

    public abstract void reset();
}
