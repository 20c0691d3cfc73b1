/*
 * A Vector subtype that Splitter fills with wrapped text lines.
 */
package app.task;

import java.util.Vector;

public final class LineList extends Vector {
}
