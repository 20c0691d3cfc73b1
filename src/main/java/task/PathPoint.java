package task;

public final class PathPoint {
}
