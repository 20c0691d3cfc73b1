package f;

public final class Bound {
    public int kind;
}
