package e;

public class Dispatcher {
    /** Registered event handlers, notified in order. */
    public Helper handlers = new Helper();

    /** Notifies every handler through its first callback. */
    public final void dispatchFirst(Event event, int id, int param)
    {
        // Size is read on every pass, so the loop follows the current handler count; null slots
        // are skipped.
        for (int i = 0; i < this.handlers.size(); i++)
        {
            final Handler listener = (Handler)handlers.elementAt(i);
            if (listener != null) {
                listener.onEvent(event, id, param);
            }
        }

    }

    /** Notifies every handler through its second callback. */
    public final void dispatchSecond(Event event, int id, int param)
    {
        for (int i = 0; i < this.handlers.size(); i++)
        {
            final Handler listener = (Handler)handlers.elementAt(i);
            if (listener != null) {
                listener.onEventSecond(event, id, param);
            }
        }

    }

    /**
     * Resets every handler and drops the finished ones; certain
     * type/id combinations clear all handlers.
     */
    public final void cleanup(byte type, int id)
    {
        // Reset runs before the done check, so a handler that finishes during reset is dropped in
        // the same pass; after a removal the index stays on the handler that slid into its place.
        for (int i = 0; i < this.handlers.size(); i++)
        {
            final Handler listener = (Handler)handlers.elementAt(i);
            if (listener != null)
            {
                listener.reset();
                if (listener.done) {
                    this.handlers.removeElement(listener);
                    i--;
                }
            }
        }
        // Clearing comes after the loop, so these combinations still reset every handler first.
        if ((type == 0) && (id == 14)) {
            this.handlers.removeAllElements();
        }
        if ((type == 1) && (id == 0)) {
            this.handlers.removeAllElements();
        }
    }
}
