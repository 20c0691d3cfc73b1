package e;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

/**
 * Sends one text message through the Wireless Messaging API on its own thread, then reports the
 * outcome through one of two callbacks.
 */
public final class SmsSender
  implements Runnable
{
  /**
   * Returns at once because the send runs on a new thread, so either callback fires on that
   * thread. The address is passed twice, so recipient holds the same string as address.
   */
  public static void send(final String text, final String address, final SmsCallback callback, final SmsCallback errorHandler)
  {
    new Thread(new SmsSender(address, text, address, callback, errorHandler)).start();
  }

  private SmsSender(final String address, final String text, final String recipient, final SmsCallback callback, final SmsCallback errorHandler)
  {
    this.address = address;
    this.text = text;
    this.recipient = recipient;
    this.callback = callback;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void run()
  {
    MessageConnection connection = null;
    try
    {
      // The same address string opens the connection and later addresses the message.
      connection = (MessageConnection)Connector.open(address);
      
      final TextMessage message = (TextMessage)connection.newMessage(MessageConnection.TEXT_MESSAGE);
      
        
        message.setAddress(address);
        message.setPayloadText(text);
        connection.send(message);

        System.out.println("SMS data: " + text + ", to: " + recipient);
        // Runs only after send returns; if this call throws, the catch also runs errorHandler, so both
        // callbacks can fire.
        this.callback.invoke();
      
    }catch(Exception e){
        // Failures while opening, creating the message or sending all end here, and the handler
        // gets no detail.
        errorHandler.invoke();
    }finally{
        // Closing runs on success and on failure, and a close error is swallowed so it cannot
        // trigger another callback.
        try { if (connection != null) connection.close(); } catch (Exception e) {}
    }
  }
  
  private final String address;
  
  private final String text;

  private final String recipient;
  
  private final SmsCallback callback;
  
  private final SmsCallback errorHandler;
}
