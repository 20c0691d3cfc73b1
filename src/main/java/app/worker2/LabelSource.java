package app.worker2;

public final class LabelSource {
    public int code;
    public String template;

    public LabelSource(int code, String template) {
        this.code = code;
        this.template = template;
    }
}
