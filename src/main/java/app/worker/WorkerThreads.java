/*
 * Gets a session's Thread by handing its thread object to ThreadUtil.resolve.
 */
package app.worker;

import app.worker2.ThreadUtil;

public final class WorkerThreads {

    public static Thread getThread(WorkerSession session) {
        return ThreadUtil.resolve(session.thread);
    }
}
