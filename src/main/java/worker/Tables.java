package worker;

import javax.microedition.lcdui.Image;

// The same missing sheets that app.task's stepper draws from.
public final class Tables {
    public static Image FIRST = app.task.Tables.TABLE_0;
    public static Image SECOND = app.task.Tables.TABLE_1;
    public static Image THIRD = app.task.Tables.TABLE_2;
    public static Image FOURTH = app.task.Tables.TABLE_3;
    public static Image FIFTH = app.task.Tables.TABLE_4;
    public static Image SIXTH = app.task.Tables.TABLE_5;
}
