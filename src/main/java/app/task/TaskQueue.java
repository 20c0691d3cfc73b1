/*
 * A Vector subtype adding nothing; order and synchronization are Vector's.
 */
package app.task;

import java.util.Vector;

public final class TaskQueue extends Vector {
}
