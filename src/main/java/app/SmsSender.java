/*
 * Sends one SMS text message on its own thread and reports the outcome through one of two
 * callbacks. send starts a thread that runs run, which opens a connection on the address, sends a
 * text message to that same address, logs it, then invokes callback.
 */
package app;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender
        implements Runnable {
    private final String address;
    private final String payload;
    private final String to;
    private final Callback callback;
    private final Callback errorHandler;

    public static void send(String payload,
                            String address,
                            Callback callback,
                            Callback errorHandler) {
        // The address is passed as both address and to, so the logged destination always equals
        // the connection address. Each call starts a new thread and returns without waiting for
        // the send.
        new Thread(new SmsSender(address,
                payload, address, callback, errorHandler)).start();
    }

    private SmsSender(String address,
                      String payload, String to,
                      Callback callback,
                      Callback errorHandler) {
        this.address = address;
        this.payload = payload;
        this.to = to;
        this.callback = callback;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void run() {
        // Any exception while opening, building or sending runs errorHandler instead of callback.
        MessageConnection connection = null;
        try {
            TextMessage message;
            (message = (TextMessage) (connection = (MessageConnection) Connector.open(address))
                    .newMessage(MessageConnection.TEXT_MESSAGE))
                    .setAddress(address);
            message.setPayloadText(payload);
            connection.send(message);
            System.out.println("SMS data: " +
                    payload + ", to: " + to);
            // If this callback throws, the catch below also runs errorHandler.
            callback.invoke();
        } catch (Exception e) {
            errorHandler.invoke();
        } finally {
            // Closing runs after both success and failure, and any close exception is swallowed,
            // so it is reported to neither callback.
            try { if (connection != null) connection.close(); } catch (Exception e) {}
        }
    }
}
