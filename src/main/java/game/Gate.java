package game;

public final class Gate {
    public static boolean lockX;
    public static int lockedX;
    public static boolean lockY;
    public static int lockedY;
    public static boolean lockFrame;
    public static int lockedFrame;
}
