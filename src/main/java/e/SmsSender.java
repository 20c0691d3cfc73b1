package e;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender
  implements Runnable
{
  /**
   * Returns at once; callbacks run on the new thread.
   */
  public static void send(final String text, final String address, final SmsCallback options, final SmsCallback listener)
  {
    // The address is passed twice, so the connection string and the logged recipient always hold
    // the same value.
    new Thread(new SmsSender(address, text, address, options, listener)).start();
  }

  private SmsSender(final String address, final String text, final String textF, final SmsCallback options, final SmsCallback listener)
  {
    this.address = address;
    this.text = text;
    recipient = textF;
    this.options = options;
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    MessageConnection connection = null;
    try
    {
      connection = (MessageConnection)Connector.open(address);
      
      final TextMessage message = (TextMessage)connection.newMessage("text");
      
        
        message.setAddress(address);
        message.setPayloadText(text);
        connection.send(message);

        System.out.println("SMS data: " + text + ", to: " + recipient);
        // Runs only after send returns; if this call throws, the catch also runs listener, so both
        // callbacks can fire.
        this.options.invoke();
      
    }catch(Exception e){
        listener.invoke();
    }finally{
        try { if (connection != null) connection.close(); } catch (Exception e) {}
    }
  }
  
  private final String address;
  
  private final String text;

  private final String recipient;
  
  private final SmsCallback options;
  
  private final SmsCallback listener;
}
