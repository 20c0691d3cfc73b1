package d;

public final class Strings {
    // The input box's submit command, labelled as the program's return command.
    public static final String SUBMIT = app.worker2.Labels.RETURN;
}
