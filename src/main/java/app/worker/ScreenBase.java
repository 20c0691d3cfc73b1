/*
 * Base type requiring subclasses to implement a no-argument refresh.
 */
package app.worker;

public abstract class ScreenBase {

    public abstract void refresh();
}
