/*
 * A job with prepare, start and stop steps and a public finished flag.
 */
package app.task;

public abstract class Job {
    public boolean finished;

    public abstract void start(Event event, int first, int second);

    public abstract void stop(Event event, int first, int second);

    public abstract void prepare();
}
