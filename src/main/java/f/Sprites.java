package f;

import javax.microedition.lcdui.Image;

// The same missing sheets that app.task's stepper draws from.
public final class Sprites {
    public static Image PHASE0_SHEET = app.task.Tables.TABLE_0;
    public static Image PHASE1_SHEET = app.task.Tables.TABLE_1;
    public static Image PHASE2_SHEET = app.task.Tables.TABLE_2;
    public static Image PHASE3_SHEET = app.task.Tables.TABLE_3;
    public static Image PHASE4_SHEET = app.task.Tables.TABLE_4;
    public static Image PHASE5_SHEET = app.task.Tables.TABLE_5;
}
