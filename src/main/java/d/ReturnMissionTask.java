/*
 * A task that becomes ready once mission progress rises past its starting value.
 */
package d;

public final class ReturnMissionTask extends BaseTask {
    /**
     * This is read at construction, so a current mission must exist before the task is created.
     */
    private int startProgress = Mission.current().progress;

    @Override
    public final boolean isReady(Mission mission) {
        return mission.progress > startProgress;
    }

    @Override
    public final void onEvent(Mission mission, byte key, byte type) {
    }

    @Override
    public final String toString() {
        return "Trả NV";
    }
}
