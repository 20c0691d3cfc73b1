package f;

public final class Section {
}
