package e;

public final class Entry {
}
