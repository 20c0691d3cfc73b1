package task;

// When set, these replace the timer's own offsets and step count.
public final class Overrides {
    public static boolean visible;
    public static int widthValue;
    public static boolean enabled;
    public static int heightValue;
    public static boolean hasSteps;
    public static int stepValue;
}
