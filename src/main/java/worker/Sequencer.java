/*
 * Counts steps for a phase fixed at construction and draws the region for the current count.
 * advance raises the count and render reads it, and no shown code resets or bounds steps.
 */
package worker;

public final class Sequencer {
    private int x;
    private int y;
    public int steps = 0;
    /**
     * Set only in the constructor; any value outside 0 to 5 makes both advance and render do
     * nothing.
     */
    private int phase;
    private int ticks = 0;

    public Sequencer(int startX, int startY, int startPhase) {
        x = startX;
        y = startY;
        phase = startPhase;
    }

    // Phase 0 steps on every call; phases 1 to 5 step on every second call.
    public final void advance() {
        if (phase == 1) {
            // If ticks starts at 0, four calls give ticks 1 to 4 and steps 0, 1, 1, 2.
            ticks++;
            if (ticks % 2 == 0) steps++;
        } else if (phase == 0) {
            steps++;
        } else if (phase == 2 || phase == 3 || phase == 4 || phase == 5) {
            ticks++;
            if (ticks % 2 == 0) steps++;
        }
    }

    // Draws the frame for the current step from the phase's table.
    public final void render(Worker worker) {
        if (phase == 0) {
            // The offset is steps times the frame size, so step 2 in phase 0 reads from 6.
            worker.drawRegion(Tables.FIRST, 0, steps * 3, 3, 3, 0, x, y, 0);
            return;
        }
        if (phase == 1) {
            worker.drawRegion(Tables.SECOND, 0, steps * 20, 20, 20, 0, x, y, 33);
            return;
        }
        if (phase == 2) {
            worker.drawRegion(Tables.THIRD, 0, steps * 15, 14, 15, 0, x + 20, y + 4, 20);
            return;
        }
        if (phase == 3) {
            // Shifting left by 3 multiplies by 8, so step 2 reads from 16.
            worker.drawRegion(Tables.FOURTH, 0, steps << 3, 8, 8, 0, x + 20, y + 4, 20);
            return;
        }
        if (phase == 4) {
            worker.drawRegion(Tables.FIFTH, 0, steps << 3, 8, 8, 0, x + 20, y + 4, 20);
            return;
        }
        if (phase == 5) {
            worker.drawRegion(Tables.SIXTH, 0, steps * 14, 14, 14, 0, x + 20, y + 4, 20);
        }
    }
}
