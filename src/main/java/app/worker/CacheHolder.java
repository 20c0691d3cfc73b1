/*
 * Lazily created singleton with an idle flag; synchronized creation ensures one instance across
 * threads.
 */
package app.worker;

public final class CacheHolder {
    private static CacheHolder instance;
    public boolean idle = true;

    public static synchronized CacheHolder instance() {
        if (instance == null) {
            instance = new CacheHolder();
        }
        return instance;
    }
}
