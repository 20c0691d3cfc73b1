/*
 * Runs the worker task and AutoRunner against the emulator. Both depend on the static
 * Config.status, which each test sets and the second test puts back to 0.
 */
package app.worker2;

import static org.junit.Assert.*;

import org.junit.Test;

import app.Emulator;
import app.FakeServer;

public class RunnerTest {

    @Test
    public void huntedTaskRunsTheRunnerOnceThenCleansUp() throws Exception {
        Emulator.start();
        // Status 0 and an unfinished BaseTask make work() start the runner on another thread.
        // TaskState.busy is polled until it clears, and then the chat's second-last line holds the
        // hint and the scroll position points at the last line.
        Config.status = 0;
        BaseTask.setFinished(false);
        WorkTask task = new WorkTask();
        task.work();
        assertFalse(BaseTask.isReady());
        assertSame(Assets.primary, task.primary);
        assertSame(Assets.secondary, task.secondary);
        for (int i = 0; i < 100 && TaskState.busy; i++) {
            Thread.sleep(20);
        }
        assertFalse(TaskState.busy);
        assertEquals(-1, TaskState.lastTask);
        MessageBuffer chat = BufferManager.getInstance().getCurrentBuffer();
        assertEquals("Đứng ở Okaza để auto", chat.lines.elementAt(chat.lines.size() - 2));
        assertEquals(chat.lines.size() - 1, AppState.scrollPosition);
        // A second work() after cleanup leaves busy false, so the runner does not start again.
        task.work();
        assertFalse(TaskState.busy);
    }

    @Test
    public void atOkazaTheRunnerPlaysIdPlusOnePasses() throws Exception {
        Emulator.start();
        FakeServer server = new FakeServer();
        Connection.getInstance().login("user", "secret", "test");
        // With status 72, AutoRunner(2) must take at least 30 ms and send 2 + 1 = 3 PLAY requests.
        // The final 500 ms wait that finds no fourth request shows that no extra pass is made.
        Config.status = 72;
        long start = System.currentTimeMillis();
        new AutoRunner(2).run();
        assertTrue(System.currentTimeMillis() - start >= 30);
        for (int i = 0; i < 3; i++) {
            assertNotNull(server.await(Requests.PLAY));
        }
        assertNull(server.await(Requests.PLAY, 500));
        Config.status = 0;
        server.close();
    }
}
