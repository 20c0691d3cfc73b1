package app.worker2;

public abstract class Item {
    public boolean done;

    public abstract void onEvent(Event event, int first, int second);

    public abstract void onEventLate(Event event, int first, int second);

    public abstract void prepare();
}
