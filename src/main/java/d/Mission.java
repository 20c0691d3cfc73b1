package d;

public final class Mission {
    private static Mission instance;
    public int progress;
    // The text last handed in through the input box.
    public String text;
    public boolean inputDone;

    public static synchronized Mission current() {
        if (instance == null) {
            instance = new Mission();
        }
        return instance;
    }

    public final void submit(String text) {
        this.text = text;
    }
}
