/*
 * Base for auto tasks whose static fields are shared by every subclass: blocked and paused are one
 * pair of flags for all tasks, and nextMapId and nextZoneId, starting at -1, hold one pending
 * destination. Each instance keeps its own home spot, ignoreZone flag and skill id, which prepare
 * sets. start clears the shared pause, so starting any one task resumes them all.
 */
package app.worker;

import app.worker2.Connection;
import app.worker2.Requests;

/**
 * An auto task that the engine starts once and then ticks every frame.
 */
public abstract class AutoTask {
    public static boolean skipDeadCheck;
    public static boolean blocked;
    public static boolean paused;
    public static int nextMapId = -1;
    public static int nextZoneId = -1;
    protected int homeMapId;
    protected int homeZoneId;
    protected int homeX;
    protected int homeY;
    protected boolean ignoreZone;
    protected int skillId = -1;

    public void start() {
        paused = false;
    }

    public abstract void tick();

    protected abstract Position findTarget(Player self, int mode, int skillId, Player other, boolean forced);

    public static boolean isBlocked() {
        return blocked;
    }

    public static void pause(boolean on) {
        paused = on;
    }

    public static Position positionAt(int x, int y) {
        return new Position(x, y);
    }

    protected void onDead() {
        // Sends a bare REVIVE request with no body; overriding replaces this response.
        Connection.getInstance().request(Requests.REVIVE);
    }

    protected final void setNextZone(int zoneId) {
        nextZoneId = zoneId;
    }

    protected final void setNextMap(int mapId, int zoneId) {
        nextMapId = mapId;
        nextZoneId = zoneId;
    }

    // Walks there; another map or zone becomes the next one to reach.
    protected final void moveTo(int mapId, int zoneId, int x, int y) {
        // Either id differing records both; with map 3 zone 1 current, moveTo(3, 2, 10, 5) sets
        // next map 3 zone 2, then walks to (10, 5).
        if (mapId != GameMap.mapId || zoneId != GameMap.zoneId) {
            setNextMap(mapId, zoneId);
        }
        Player.me().walkTo(x, y);
    }

    protected final void prepare(int skillId, boolean forced) {
        this.skillId = skillId;
    }
}
