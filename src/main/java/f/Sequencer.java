/*
 * Keeps an animation frame counter for one of six phases and draws the matching frame from that
 * phase's sprite sheet at a fixed position. advance() raises ticks on every call in phase 0 and on
 * every second call in phases 1 to 5, using step only as a parity counter. draw() turns ticks into
 * an offset into the sheet with a per-phase stride. Any other phase value neither advances nor
 * draws.
 */
package f;

public final class Sequencer {

    private int x;
    private int y;
    /**
     * Nothing in this class resets or bounds ticks, so the drawn offset keeps growing.
     */
    public int ticks = 0;
    private int phase;
    private int step = 0;

    public Sequencer(int x, int y, int phase) {
        this.x = x;
        this.y = y;
        this.phase = phase;
    }

    public final void advance() {
        // Computing current phase step.
        if (phase == 1) {
            step++;
            // step counts calls, so four calls give step 1 to 4 and raise ticks twice, at steps 2
            // and 4.
            if (step%2 == 0) {
                ticks++;
            }
        } else if (phase == 0) {
            ticks++;
        } else if (phase == 2 || phase == 3 || phase == 4 || phase == 5) {
            step++;
            if (step%2 == 0) {
                ticks++;
            }
        }
    }

    public final void draw(Renderer renderer) {

        if (phase == 0) {
            renderer.drawRegion(Sprites.PHASE0_SHEET,
                    0,
                    ticks * 3, 
                    3, 
                    3, 
                    0, 
                    x, 
                    y, 
                    0
            );
        }
        else if (phase == 1) {
            renderer.drawRegion(Sprites.PHASE1_SHEET,
                    0,
                    ticks * 20, 
                    20, 
                    20, 
                    0, 
                    x, 
                    y, 
                    33
            );
        }
        else if (phase == 2) {
            // Phases 2 to 5 pass x plus 20 and y plus 4.
            renderer.drawRegion(Sprites.PHASE2_SHEET,
                    0,
                    ticks * 15, 
                    14, 
                    15, 
                    0, 
                    x + 20, 
                    y + 4, 
                    20
            );
        }
        else if (phase == 3) {
            // ticks << 3 equals ticks * 8, so ticks 2 gives offset 16.
            renderer.drawRegion(Sprites.PHASE3_SHEET,
                    0,
                    ticks << 3, 
                    8, 
                    8, 
                    0, 
                    x + 20, 
                    y + 4, 
                    20
            );
        }
        else if (phase == 4) {
            renderer.drawRegion(Sprites.PHASE4_SHEET,
                    0,
                    ticks << 3, 
                    8, 
                    8, 
                    0, 
                    x + 20, 
                    y + 4, 
                    20
            );
        }
        else if (phase == 5) {
            // Phase 5 uses a stride of 14, so ticks 3 gives offset 42.
            renderer.drawRegion(Sprites.PHASE5_SHEET,
                    0,
                    ticks * 14, 
                    14, 
                    14, 
                    0, 
                    x + 20, 
                    y + 4, 
                    20
            );
        }
    }
}
