package d;

/**
 * An auto task run on the mission state; what a task does not handle goes to this base.
 */
public abstract class BaseTask {

    public boolean isReady(Mission mission) {
        return true;
    }

    // The base's own handling: its work, when isReady allows it.
    public void onEvent(Mission mission, byte first, byte second) {
        if (isReady(mission)) {
            work();
        }
    }

    public void work() {
    }
}
