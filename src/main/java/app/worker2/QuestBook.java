package app.worker2;

public final class QuestBook {
    public String title;
    public boolean done;

    public final void setTitle(String title) {
        this.title = title;
    }
}
