/*
 * Abstract base for tasks whose subclasses implement reset and execute. Four static TaskState
 * slots are shared by every subclass and created once when the class loads.
 */
package app.task;

import lib.Static;

public abstract class TaskBase {
    public static TaskState first;
    public static TaskState second;
    public static TaskState third;
    public static TaskState fourth;

    static {
        Static.regClass(25);
        initFields();
    }

    public abstract void reset();
    public abstract void execute(Task task);


    public static void initFields(){
        first = new TaskState();
        second = new TaskState();
        third = new TaskState();
        fourth = new TaskState();
    }

    /**
     * The slots stay null after this until initFields is called again, because the static block
     * runs only once.
     */
    public static void clearFields(){
        first = null;
        second = null;
        third = null;
        fourth = null;
    }
}
