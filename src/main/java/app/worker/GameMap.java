/*
 * Current map and zone ids, read by AutoTask.moveTo to spot a change.
 */
package app.worker;

public final class GameMap {
    public static int mapId;
    public static int zoneId;
}
