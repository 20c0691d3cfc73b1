/*
 * Base for workers whose subclasses supply a no-argument execute.
 */
package app.worker2;

public abstract class BaseWorker {

    public abstract void execute();
}
