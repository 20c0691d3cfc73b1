package task;

public abstract class BaseTask {

    public abstract void run();
}
