package game;

import java.util.Hashtable;

public final class Cache {
    // Tile images by id; empty until loaded.
    public static final Hashtable ITEMS = new Hashtable();
}
