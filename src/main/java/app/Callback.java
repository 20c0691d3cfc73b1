/*
 * A single no-argument action that a caller hands over and invokes later.
 */
package app;

public interface Callback {
    void invoke();
}
