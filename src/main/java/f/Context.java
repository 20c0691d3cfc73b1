package f;

public final class Context {
}
