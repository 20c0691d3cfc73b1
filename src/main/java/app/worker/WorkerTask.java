/*
 * Runs as an automatic task that saves where it started and, on each tick, steers the player back
 * there. When blocked and auto-return is on, it pauses. Otherwise a dead check comes first, being
 * home ends the tick, and if still away it may teleport and then move toward the saved map, zone
 * and coordinates.
 */
package app.worker;

public final class WorkerTask
        extends AutoTask {
    // Remembers the current map, zone and position as the spot to return to.
    @Override
    public final void start() {
        super.start();
        homeMapId = GameMap.mapId;
        homeZoneId = GameMap.zoneId;
        homeX = Player.me().x;
        homeY = Player.me().y;
    }

    @Override
    public final void tick() {
        // Maps 134 to 137 are recorded separately.
        if (homeMapId
                == 134
                || homeMapId
                == 135
                || homeMapId
                == 136
                || homeMapId
                == 137) {
            SpecialMaps.lastMapId = homeMapId;
        }
        if (AutoTask.isBlocked()) {
            if (Player.autoReturn) {
                AutoTask.pause(true);
                return;
            }
        } else {
            if (!AutoTask.skipDeadCheck
                    && Player.me().dead) {
                onDead();
                return;
            }
            // When ignoreZone is set, being on the home map in any zone counts as home. For
            // example, with home at map 5 zone 2 and the player on map 5 zone 3, this is home only
            // when ignoreZone is set.
            if (homeMapId
                    == GameMap.mapId
                    && (ignoreZone
                    || homeZoneId
                    == GameMap.zoneId)) {
                // While home, -1 is passed as the next zone and the next map, and the tick ends
                // here.
                setNextZone(-1);
                setNextMap(-1,
                        -1);
                return;
            }
            if (homeMapId
                    != GameMap.mapId
                    && Config.useTeleport) {
                // Teleport runs only when the player is off the home map, and moveTo below can
                // still follow in the same tick.
                Teleport.run();
            }
            if (Player.autoReturn) {
                moveTo(homeMapId,
                        homeZoneId,
                        homeX,
                        homeY);
            }
        }
    }

    @Override
    protected final Position findTarget(Player self,
            int mode, int skillId,
            Player other,
            boolean forced) {
        // Both branches return the player's own position; a non-empty skill queue only adds a
        // prepare call first.
        if (SkillQueue.enabled
                && SkillQueue.pending.size()
                > 0) {
            prepare(skillId,
                    forced);
            return AutoTask.positionAt(self.x,
                    self.y);
        }
        return AutoTask.positionAt(self.x,
                self.y);
    }

    @Override
    public final String toString() {
        return "Tự đánh";
    }
}
