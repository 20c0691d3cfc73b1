package app.worker;

import app.worker2.Registry;

public final class Options {

    // The language index saved under this name, or -1 when none is saved.
    public static int lookup(String name) {
        return Registry.find(name);
    }
}
