/*
 * confirmLabel takes its value once, at class load, from app.worker2.Labels.RETURN.
 */
package app.worker;

public final class Labels {
    public static final String confirmLabel = app.worker2.Labels.RETURN;
}
