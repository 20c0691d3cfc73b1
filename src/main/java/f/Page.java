package f;

public final class Page {
}
