package app.worker;

 public final class InterruptAfterDelayTask implements Runnable 
 {
	private TaskHandle handle;
	
	public InterruptAfterDelayTask(final TaskHandle handle)
	{
		this.handle = handle;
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
		  if(this.handle.holder.active) {
          	ThreadRegistry.lookup(this.handle.holder).interrupt();                	
		  }          	
      } catch (Exception e) {
      }
  }
 }
