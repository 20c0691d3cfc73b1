package task;

import app.worker2.Registry;

public final class Settings {

    // The language index saved under this name, or -1 when none is saved.
    public static int indexOf(String name) {
        return Registry.find(name);
    }
}
