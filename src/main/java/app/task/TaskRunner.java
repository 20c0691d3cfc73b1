package app.task;

public final class TaskRunner implements Runnable {
    private final int actionId;

    public TaskRunner(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void run() {
        Entity npc = EntityRegistry.get(13);
        int itemIndex = -1;
        if (npc != null && npc.state != 15) {
            // Move towards the entity when it is more than 22 units away on either axis
            if (Math.abs(npc.x - Game.getPlayer().x) > 22 || Math.abs(npc.y - Game.getPlayer().y) > 22) {
                Game.walkTo(npc.x, npc.y);
            }
        } else {
            // With no usable entity, only these modes go on; any other mode ends the run without a
            // dispatch or refresh.
            if (ClientState.mode != 99 && ClientState.mode != 103 && ClientState.mode != 134 && ClientState.mode != 135 && ClientState.mode != 136 && ClientState.mode != 137) {
                return;
            }
            // Fall back to 35 when 37 is not found; give up when neither is present
            if ((itemIndex = Game.indexOf(37)) < 0
                    && (itemIndex = Game.indexOf(35)) < 0) {
                return;
            }
        }
        // When a live entity was handled, itemIndex is still -1 here; otherwise it holds the index
        // found for 37 or 35.
        ActionDispatcher.getInstance().dispatch(actionId, itemIndex);

        ClientState.refresh();
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
