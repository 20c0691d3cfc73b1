/*
 * A shared enabled flag and a pending Vector, empty when loaded.
 */
package app.worker;

import java.util.Vector;

public final class SkillQueue {
    public static boolean enabled;
    public static Vector pending = new Vector();
}
