package app.worker2;

public final class Codes {
    public static boolean enabled = true;

    // The registered code's mapped value, or the code itself when none is registered.
    public static short find(int code) {
        Entry entry = Registry.lookup((short) code);
        return entry != null ? entry.value : (short) code;
    }
}
