/*
 * Quest action whose return check compares levels and whose handling does nothing.
 */
package app.worker2;

public final class ReturnQuest extends QuestAction {
    /**
     * Captured once per instance from the shared quest at construction.
     */
    private int requiredLevel = app.worker2.Quest.getInstance().level;

    @Override
    public final boolean canReturn(Quest quest) {
        return quest.level > requiredLevel;
    }

    @Override
    public final void handle(Quest quest, byte minute, byte second) {}

    @Override
    public final String toString() {
        return "Trả NV";
    }
}
