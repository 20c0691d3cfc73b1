package app;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender
        implements Runnable {
    private final String address;
    private final String payload;
    private final String to;
    private final Callback options;
    private final Callback extraOptions;

    public static void send(String payload,
                            String address,
                            Callback options,
                            Callback extraOptions) {
        // Sending runs on a new thread so the caller does not wait. The address serves both as the
        // connection address and as the logged recipient.
        new Thread(new SmsSender(address,
                payload, address, options, extraOptions)).start();
    }

    private SmsSender(String address,
                      String payload, String to,
                      Callback options,
                      Callback extraOptions) {
        this.address = address;
        this.payload = payload;
        this.to = to;
        this.options = options;
        this.extraOptions = extraOptions;
    }

    @Override
    public final void run() {
        // Any exception while opening, building or sending runs extraOptions instead of options.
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
            // If this callback throws, the catch below also runs extraOptions.
            options.invoke();
        } catch (Exception e) {
            extraOptions.invoke();
        } finally {
            try { if (connection != null) connection.close(); } catch (Exception e) {}
        }
    }
}
