/*
 * Checks Dispatcher.cleanup using a handler whose reset counts its calls and sets done from a
 * fixed flag.
 */
package e;

import static org.junit.Assert.*;

import org.junit.Test;

public class DispatcherTest {

    static final class Finishing extends Handler {
        final boolean finishes;
        int resets;

        Finishing(boolean finishes) {
            this.finishes = finishes;
        }

        public void onEvent(Event event, int id, int param) {
        }

        public void onEventSecond(Event event, int id, int param) {
        }

        public void reset() {
            resets++;
            done = finishes;
        }
    }

    @Test
    public void cleanupPrunesDoneHandlersAndEmptiesForTwoCodes() {
        Dispatcher dispatcher = new Dispatcher();
        Finishing done = new Finishing(true);
        Finishing live = new Finishing(false);
        dispatcher.handlers.addElement(live);
        dispatcher.handlers.addElement(done);
        // With code 0 and value 0, cleanup resets every handler and drops only the ones left done,
        // so live stays in the list.
        dispatcher.cleanup((byte) 0, 0);
        assertEquals(1, dispatcher.handlers.size());
        assertSame(live, dispatcher.handlers.elementAt(0));
        assertEquals(1, done.resets);

        // With value 14 the list is emptied even though live is reset again and stays not done.
        // Code 1 with value 0 empties the list as well.
        dispatcher.cleanup((byte) 0, 14);
        assertEquals(2, live.resets);
        assertTrue(dispatcher.handlers.isEmpty());

        dispatcher.handlers.addElement(live);
        dispatcher.cleanup((byte) 1, 0);
        assertTrue(dispatcher.handlers.isEmpty());
    }
}
