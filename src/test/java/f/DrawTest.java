/*
 * Checks that Sequencer draws the frame picked by its phase and advance count, and that
 * Range.isValid follows the static Limits and Range.bound.
 */
package f;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class DrawTest {

    @Test
    public void phaseOneAfterFourAdvancesDrawsSourceY40() throws Exception {
        app.Emulator.start();
        // Black is painted at source y 40 of the phase one sheet, so a black pixel on screen shows
        // that the frame at that row was drawn.
        Sprites.PHASE1_SHEET.getGraphics().fillRect(0, 40, 20, 20);
        Image screen = Image.createImage(40, 40);
        Renderer renderer = new Renderer() {
            public void render() {}
            public void render(Context c) {}
        };
        renderer.graphics = screen.getGraphics();
        Sequencer sequencer = new Sequencer(20, 30, 1);
        // Four advances in phase 1 must select the frame at source y 40.
        for (int i = 0; i < 4; i++) sequencer.advance();
        sequencer.draw(renderer);
        // Anchor 33 puts the frame's bottom centre at (20, 30).
        int[] p = new int[1];
        screen.getRGB(p, 0, 1, 20, 20, 1, 1);
        assertEquals(0, p[0] & 0xffffff);
    }

    @Test
    public void rangeIsInclusiveWithThirtyBelowAndNotOnKind8() {
        Limits.minX = 10;
        Limits.spanX = 20;
        Limits.minY = 100;
        Limits.spanY = 50;
        // With minX 10, spanX 20, minY 100 and spanY 50, x is valid from 10 to 30 and y from 100
        // to 180, which is 100 + 50 + 30. Each false case sits one step outside these ranges.
        assertTrue(new Range(10, 100).isValid());
        assertTrue(new Range(30, 180).isValid());
        assertFalse(new Range(9, 120).isValid());
        assertFalse(new Range(31, 120).isValid());
        assertFalse(new Range(20, 99).isValid());
        assertFalse(new Range(20, 181).isValid());
        // A bound of kind 8 makes even a point inside the ranges invalid, and Range.clears() then
        // resets the static state for other tests.
        Range.bound = new Bound();
        Range.bound.kind = 8;
        assertFalse(new Range(20, 120).isValid());
        Range.clears();
    }
}
