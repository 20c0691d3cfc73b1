/*
 * Animates one of six phases: advance steps the public frame counter and draw passes a frame-based
 * offset to Painter.drawRegion with a per-phase table, sizes and position. In phase 0, each
 * advance call steps frame; in phases 1 to 5, only every second call does, using state to count
 * calls. Any other phase value leaves frame untouched and draws nothing.
 */
package app.task;

public final class Stepper {

    private int x;
    private int y;
    public int frame;
    private int phase;
    /**
     * Counts advance calls in phases 1 to 5; frame steps only when this count becomes even.
     */
    private int state;

    public Stepper(int x,
                   int y,
                   int phase) {
        this.frame = 0;
        this.state = 0;
        this.x = x;
        this.y = y;
        this.phase = phase;
    }

    /**
     * Starting from state 0 in phase 3, the first call sets state to 1 and leaves frame alone, and
     * the second sets state to 2 and frame to 1.
     */
    public final void advance() {
        if (this.phase == 1) {
            this.state = this.state + 1;
            if (this.state % 2 == 0) {
                this.frame = this.frame + 1;
                return;
            }
        } else if (this.phase == 0) {
            this.frame = this.frame + 1;
            return;
        } else if (this.phase == 2 || this.phase == 3 || this.phase == 4 || this.phase == 5) {
            this.state = this.state + 1;
            if (this.state % 2 == 0) {
                this.frame = this.frame + 1;
            }
        }
    }

    // Draws the region of the current frame that belongs to this phase.
    public final void draw(Painter painter) {
        if (this.phase == 0) {
            // The offset is frame times the cell size of 3, so frame 2 passes 6.
            painter.drawRegion(Tables.TABLE_0,
                    0,
                    this.frame * 3,
                    3,
                    3,
                    0,
                    this.x,
                    this.y,
                    0);
        } else if (this.phase == 1) {
            painter.drawRegion(Tables.TABLE_1,
                    0,
                    this.frame * 20,
                    20,
                    20,
                    0,
                    this.x,
                    this.y,
                    33);
        } else if (this.phase == 2) {
            // Phases 2 to 5 all draw at x + 20, y + 4; here the offset step is 15 while the width
            // passed is 14.
            painter.drawRegion(Tables.TABLE_2,
                    0,
                    this.frame * 15,
                    14,
                    15,
                    0,
                    this.x + 20,
                    this.y + 4,
                    20);
        } else if (this.phase == 3) {
            // Shifting left by 3 equals multiplying by the 8 cell size, so frame 3 passes 24.
            painter.drawRegion(Tables.TABLE_3,
                    0,
                    this.frame << 3,
                    8,
                    8,
                    0,
                    this.x + 20,
                    this.y + 4,
                    20);
        } else if (this.phase == 4) {
            painter.drawRegion(Tables.TABLE_4,
                    0,
                    this.frame << 3,
                    8,
                    8,
                    0,
                    this.x + 20,
                    this.y + 4,
                    20);
        } else if (this.phase == 5) {
            painter.drawRegion(Tables.TABLE_5,
                    0,
                    this.frame * 14,
                    14,
                    14,
                    0,
                    this.x + 20,
                    this.y + 4,
                    20);
        }
    }
}
