/*
 * Keeps the display lines of one chat log: text is split with a width of 160, appended, then
 * trimmed to 50 entries. If auto-scroll is on, this queue is the current log and the view sat on
 * the last line, the view scrolls to the new end.
 */
package app.task;

public final class MessageQueue {

	public LineList messages = new LineList();
	public long total = 0L;
	public int position;
	
	public String text;

	public MessageQueue(String s, int pos) {
		this.text = s;
		this.position = pos;
	}
	
	// keeps at most 50 lines, always leaving the first one in place
	private void trim() {
		while (this.messages.size() > 50) {
			// Index 1 is the oldest removable line, so 53 lines means three removals down to 50.
			this.messages.removeElementAt(1);
		}

	}
	
	public final void enqueue(String s) {
		int current_message = 0;
		
		// Checked before appending, while the size still marks the old last line.
		if(ChatState.autoScroll && Log.current().queue() == this && ChatState.last == this.messages.size()-1)
			current_message = 1;
		
		LineList v = Splitter.splitter.split(s, 160);
		for(int i=0; i<v.size(); i++)
			this.messages.addElement(v.elementAt(i));
		
		if(current_message != 0) // last message was current 
			ChatState.log().scrollToEnd();
		
		trim();
	}

	public final void enqueue(String source, String msg) {
	    
	    int current_message = 0;
		
	    if(ChatState.autoScroll && Log.current().queue() == this && ChatState.last == this.messages.size()-1)
	    	current_message = 1;
		
		// The sender goes on its own line, with a prefix that differs from the message lines'
		// prefix.
		this.messages.addElement("c3@"+source);
		
		LineList v = Splitter.splitter.split(msg, 160);
		for(int i=0; i<v.size(); i++)
			this.messages.addElement("c0"+v.elementAt(i));
		
		if(current_message != 0) // last message was current 
			ChatState.log().scrollToEnd();
		
		trim();
	}

	
}
