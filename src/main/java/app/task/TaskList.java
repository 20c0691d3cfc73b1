/*
 * A Vector subtype adding nothing, so it holds any objects.
 */
package app.task;

import java.util.Vector;

public final class TaskList extends Vector {
}
