/*
 * Gets a holder's Thread by passing its thread object to ThreadUtil.resolve.
 */
package app.worker;

import app.worker2.ThreadUtil;

public final class ThreadRegistry {

    public static Thread lookup(TaskHolder holder) {
        return ThreadUtil.resolve(holder.thread);
    }
}
