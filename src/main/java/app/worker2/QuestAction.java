package app.worker2;

public abstract class QuestAction {

    public abstract boolean canReturn(Quest quest);

    public abstract void handle(Quest quest, byte minute, byte second);
}
