package app.task;

import java.util.Hashtable;

public final class EntityRegistry {
    // The entities on the map by their Integer id.
    public static final Hashtable entities = new Hashtable();

    public static Entity get(int id) {
        return (Entity) entities.get(Integer.valueOf(id));
    }
}
