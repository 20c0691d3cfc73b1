package task;

// When set, these replace the timer's own offsets and step count.
public final class Overrides {
    public static boolean lockX;
    public static int lockedX;
    public static boolean lockY;
    public static int lockedY;
    public static boolean hasSteps;
    public static int stepValue;
}
