package e;

public final class Event {
}
