package app.worker;

import java.util.Hashtable;

/**
 * {@code Hashtable} whose {@code put}, {@code clear}, {@code remove} and
 * {@code get} methods are final and synchronized.
 */
public final class SyncHashtable extends Hashtable {

    @Override
    public final synchronized Object put(Object key, Object val) {
        return super.put(key, val);
    }

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    @Override
    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    @Override
    public final synchronized Object get(Object key) {
        return super.get(key);
    }
}
