package app.worker2;

public final class Labels {
    public static final String RETURN = "Trả NV";
}
