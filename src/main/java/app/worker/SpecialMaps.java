/*
 * Holds a last map id shared statically, starting at -1.
 */
package app.worker;

public final class SpecialMaps {
    public static int lastMapId = -1;
}
