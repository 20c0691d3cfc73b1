package app.worker;

import java.util.Hashtable;

public final class Cache {
    // Tile images by id; none is loaded by default.
    public static Hashtable images = new Hashtable();
}
