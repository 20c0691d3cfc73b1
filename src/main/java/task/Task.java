package task;

public final class Task {
    public short key;
}
