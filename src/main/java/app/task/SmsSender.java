/*
 * Sends one text message on a background thread through the Wireless Messaging API, reporting the
 * outcome by one of two callbacks. send starts a thread that opens a message connection, sends the
 * text and finally closes the connection.
 */
package app.task;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable {
    private final String url;
    private final String text;
    private final String to;
    private final Callback callback;
    private final Callback errorHandler;

    // The address serves both as the connection URL and as the recipient.
    public static void send(final String text, final String address, final Callback callback, final Callback errorHandler) {
        // Returns at once; the outcome arrives only through a callback on the new thread.
        new Thread(new SmsSender(address, text, address, callback, errorHandler)).start();
    }

    private SmsSender(final String url, final String text, final String to, final Callback callback, final Callback errorHandler) {
        this.url = url;
        this.text = text;
        this.to = to;
        this.callback = callback;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void run() {
        MessageConnection message_con = null;
        try {
            // A failed open, or a connection not of type MessageConnection, throws and reaches
            // errorHandler.
            message_con = (MessageConnection) Connector.open(url);
            TextMessage textmsg = (TextMessage) message_con.newMessage(MessageConnection.TEXT_MESSAGE);
            textmsg.setAddress(url);
            textmsg.setPayloadText(text);
            message_con.send(textmsg);
            System.out.println("SMS data: " + text + ", to: " + to);
            // Runs inside the try, so an exception from callback also triggers errorHandler.
            callback.invoke();
        } catch (Exception ex) {
            errorHandler.invoke();
        } finally {
            // Close errors are ignored, so a callback is never followed by a failure.
            try { if (message_con != null) message_con.close(); } catch (Exception ex) {}
        }
    }
}
