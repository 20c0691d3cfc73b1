package app.worker;

public final class Status {
    // The player's place; 72 is Okaza.
    public static int state;
}
