package app.worker;

 public final class InterruptAfterDelayTask implements Runnable 
 {
	private TaskHandle thread;
	
	public InterruptAfterDelayTask(final TaskHandle thread)
	{
		this.thread = thread;
	}

  @Override public final void run()	{
	  //TODO PARAMERTRIZAR
	  
	  // wait 20 seconds before interrupting the thread
      try {
          // An interrupted sleep ends the wait early, and the check below still runs.
          Thread.sleep(20000L);
      } catch (InterruptedException e) {
      }

      // interrupt the holder's thread if it is still active
	  try {
		  // Exceptions from the lookup or interrupt are ignored.
		  if(this.thread.holder.active) {
          	ThreadRegistry.lookup(this.thread.holder).interrupt();                	
		  }          	
      } catch (Exception e) {
      }
  }
 }
