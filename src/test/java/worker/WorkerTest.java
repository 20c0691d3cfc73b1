/*
 * Checks that the worker Sequencer draws the right frame, and that QueueWorker hands queued tasks
 * to its Callback in order, only while the callback is ready.
 */
package worker;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class WorkerTest {

    @Test
    public void phaseThreeAfterTenAdvancesDrawsSourceY40() throws Exception {
        app.Emulator.start();
        // Black is painted at source y 40 of FOURTH, so a black pixel at (20, 4) shows that ten
        // advances in phase 3 drew the frame at that row.
        Tables.FOURTH.getGraphics().fillRect(0, 40, 8, 8);
        Image screen = Image.createImage(40, 40);
        Sequencer sequencer = new Sequencer(0, 0, 3);
        for (int i = 0; i < 10; i++) sequencer.advance();
        sequencer.render(new Worker(screen.getGraphics()));
        // Anchor 20 puts the frame's top left at (20, 4).
        int[] p = new int[1];
        screen.getRGB(p, 0, 1, 20, 4, 1, 1);
        assertEquals(0, p[0] & 0xffffff);
    }

    @Test
    public void queueWorkerHandsTasksOldestFirstWhileReady() throws Exception {
        final Vector got = new Vector();
        Callback callback = new Callback() {
            public void receive(Task task) {
                got.addElement(task);
            }
        };
        // running keeps the worker loop alive while ready is still false, so nothing may be handed
        // over in the first 50 ms. Once ready is set, a and b must arrive in the order they were
        // added.
        callback.running = true;
        QueueWorker worker = new QueueWorker(callback);
        Task a = new Task(), b = new Task();
        worker.add(a);
        worker.add(b);
        Thread thread = new Thread(worker);
        thread.start();
        Thread.sleep(50);
        assertTrue(got.isEmpty());
        callback.ready = true;
        Thread.sleep(50);
        // Clearing running ends the loop, which must stop within one second.
        callback.running = false;
        thread.join(1000);
        assertFalse(thread.isAlive());
        assertEquals(2, got.size());
        assertSame(a, got.elementAt(0));
        assertSame(b, got.elementAt(1));
    }
}
