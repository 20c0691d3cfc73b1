/*
 * Checks the SMS senders in the emulator. First it checks the failure callback. It then registers
 * a ConnectorDelegate for the "sms" scheme that returns a proxy MessageConnection. That proxy's
 * newMessage returns a proxy TextMessage recording the address and text it is given. With the
 * delegate in place, it checks the senders in app, app.task and e: each must report "sent" and
 * then close the connection. Callbacks and close all post to one queue, so the order of entries
 * shows the order of events.
 */
package app;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.microedition.io.Connection;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.junit.Test;
import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorDelegate;

public class SmsTest {
    /**
     * A capacity of 4 is enough because the test takes each entry before the next send. add throws
     * if the queue is ever full.
     */
    final ArrayBlockingQueue<String> outcome = new ArrayBlockingQueue<>(4);

    private String send() throws InterruptedException {
        SmsSender.send("NAP 100", "sms://+8100", () -> outcome.add("sent"), () -> outcome.add("failed"));
        // Waits up to 10 s and yields null on timeout, so a sender that never calls back fails the
        // assertion instead of hanging the test.
        return outcome.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void sendFailsUnderTheEmulatorAndSucceedsOnlyThroughATestsConnection() throws Exception {
        Emulator.start();
        // No test delegate is registered yet, so the expected result is the failure callback.
        assertEquals("failed", send());

        String[] sent = new String[2];
        // Records the arguments of setAddress and setPayloadText; every other method returns null.
        TextMessage message = (TextMessage) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TextMessage.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setAddress")) sent[0] = (String) args[0];
                    if (method.getName().equals("setPayloadText")) sent[1] = (String) args[0];
                    return null;
                });
        // close posts "closed" to the same queue, so the test sees it arrive after the "sent"
        // callback.
        MessageConnection connection = (MessageConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MessageConnection.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("close")) outcome.add("closed");
                    // Returns the recording message for any newMessage call, whatever type is
                    // asked for.
                    return method.getName().equals("newMessage") ? message : null;
                });
        // Every open overload returns the proxy connection. The stream methods return null because
        // SMS sending goes through open.
        ConnectorDelegate sms = new ConnectorDelegate() {
            public Connection open(String name) { return connection; }
            public Connection open(String name, int mode) { return connection; }
            public Connection open(String name, int mode, boolean timeouts) { return connection; }
            public DataInputStream openDataInputStream(String name) { return null; }
            public DataOutputStream openDataOutputStream(String name) { return null; }
            public InputStream openInputStream(String name) { return null; }
            public OutputStream openOutputStream(String name) { return null; }
        };
        ImplFactory.registerGCF("sms", sms);
        try {
            assertEquals("sent", send());
            // The address must come first and the payload text second, matching the recorded
            // slots.
            assertArrayEquals(new String[] {"sms://+8100", "NAP 100"}, sent);
            assertEquals("closed", outcome.poll(10, TimeUnit.SECONDS));
            // The other packages' senders also close the connection once the message is sent.
            app.task.SmsSender.send("NAP 100", "sms://+8100", () -> outcome.add("sent"), () -> outcome.add("failed"));
            assertEquals("sent", outcome.poll(10, TimeUnit.SECONDS));
            assertEquals("closed", outcome.poll(10, TimeUnit.SECONDS));
            e.SmsSender.send("NAP 100", "sms://+8100", () -> outcome.add("sent"), () -> outcome.add("failed"));
            assertEquals("sent", outcome.poll(10, TimeUnit.SECONDS));
            assertEquals("closed", outcome.poll(10, TimeUnit.SECONDS));
        } finally {
            // In finally, so a failed assertion does not leave the proxy connection in place for
            // later tests.
            ImplFactory.unregistedGCF("sms", sms);
        }
    }
}
