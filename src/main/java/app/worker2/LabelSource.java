package app.worker2;

public final class LabelSource {
    public int code;
    public String table;

    public LabelSource(int code, String table) {
        this.code = code;
        this.table = table;
    }
}
