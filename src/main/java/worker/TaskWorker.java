/*
 * Buffers tasks in a queue and, on a polling thread, passes them in insertion order to the
 * listener whenever it is ready, until the listener stops running.
 */
package worker;

public final class TaskWorker implements Runnable {
	
	private TaskListener listener;
	private TaskQueue queue;
	
	public TaskWorker(final TaskListener listener){
		
		this.listener = listener;
		
		queue = new TaskQueue();
	}

	public final void clear(){
		
		queue.removeAllElements();
	}
	
	public final void enqueue(final Task task){
		
		queue.addElement(task);
	}
	
	@Override
	public final void run() {
		
		Task task;
		
		try {
			// Poll every 10 ms while the listener runs; drain the queue whenever it is ready.
			while(listener.running){
				if(TaskListener.isReady(listener)){
					while(queue.size()>0){
						// Reads the head before removing it, so the oldest task is handled first.
						task = (Task)queue.elementAt(0);
						queue.removeElementAt(0);						
						TaskListener.handle(listener, task);
					}
				}
				// An interrupt during this sleep ends the loop silently.
				Thread.sleep(10);
			}
		} catch (InterruptedException ex) {}
	}

}
