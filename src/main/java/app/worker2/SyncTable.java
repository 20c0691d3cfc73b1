/*
 * Makes put, clear, remove and get final synchronized delegates to Hashtable, locking the same
 * instance monitor Hashtable's own methods use.
 */
package app.worker2;

import java.util.Hashtable;

/**
 * Hashtable voi cac phuong thuc put/clear/remove/get dong bo va final.
 */
public final class SyncTable extends Hashtable {

    /**
     * Keys and values are raw Objects; Hashtable throws NullPointerException on a null key or
     * value.
     */
    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized Object get(Object key) {
        return super.get(key);
    }
}
