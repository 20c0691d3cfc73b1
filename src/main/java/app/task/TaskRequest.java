/*
 * Holds a named task request together with its config and retry count.
 */
package app.task;

public final class TaskRequest {
	 public String name;
	 	public TaskConfig config;
	    public int retries;
	    	    
		public TaskRequest(String name, TaskConfig config, int retries) {
			this.name = name;
			this.config = config;
			this.retries = retries;
		}
		
		/**
		 * Fills in the default config and 20 retries.
		 */
		public TaskRequest(String name) {
			this.config = TaskConfig.DEFAULT_CONFIG;
			this.name = name;
			this.retries = 20;
		}
		public TaskRequest() {
		}
}
