package task;

public final class TextEntry {
    public int kind;
    public String template;
}
