/*
 * Task whose ordering test compares a state's priority with the shared game state's priority at
 * construction; its update does nothing.
 */
package app.worker;

public final class ReturnNpcTask
extends Task {
    /**
     * Captured once when the task is built, so later changes to the shared priority don't affect
     * it.
     */
    private int priority = GameState.getInstance().priority;

    @Override
    public final boolean isBefore(GameState state) {
        // Strict comparison, so equal priorities give false.
        return state.priority > this.priority;
    }

    @Override
    public final void update(GameState state, byte newStep, byte newLevel) {
    }

    @Override
    public final String toString() {
        return "Tr\u1ea3 NV";
    }
}
