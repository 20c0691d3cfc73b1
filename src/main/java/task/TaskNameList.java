package task;

import java.util.Vector;

public final class TaskNameList extends Vector {
}
