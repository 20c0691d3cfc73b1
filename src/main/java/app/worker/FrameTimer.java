package app.worker;

public final class FrameTimer {

    public int alpha;
    public boolean running = false;

    public Sprite[] frames;
    public Icon icon;

    public long startTime;
    public short stage;
    public int duration;
    public int width;
    public int height;
    public int x;
    public int y;
    public int frame;

    public final boolean isRunning() {

        return System.currentTimeMillis() - startTime < duration;
    }

    public final int getX() {

        return Settings.overrideX ? Settings.x : x;
    }

    public final int getY() {

        return Settings.overrideY ? Settings.y : y;
    }

    public final int getAlpha() {

        return Settings.overrideAlpha ? Settings.alpha : alpha;
    }

    public final void draw(
        int x,
        int y,
        Canvas canvas

    ) {
        Renderer.drawImage(
            canvas,
            icon.image,
            x, y, 0,
            Anchor.CENTER
        );

        // === Timer経過チェック

        long elapsedTime;

        // Elapsed below duration keeps filled between 0 and 17, and a zero duration never reaches the
        // division.
        if ( ( elapsedTime = System.currentTimeMillis() - startTime ) < duration ) {

            canvas.setColor( 0x333333 );
    
            // Switches colour every three ticks so a running overlay blinks.
            if ( running && Game.tick % 6 > 2 ) {

                canvas.setColor( 0x444444 );
            }
    
            // the 18x18 overlay shrinks from the top as time passes
            int filled = (int)( elapsedTime * 18L / duration );
    
            // With duration 3000 and 1500 ms elapsed, filled is 9 and only the lower 9 rows are
            // drawn.
            canvas.fillRect(
                x - 9,
                y - 9 + filled,
                18, 18 - filled
            );
        }
        else {

            // Cleared only here, so running stays true until a draw after expiry.
            running = false;
        }
    }
}
