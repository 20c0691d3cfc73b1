/*
 * Holds one task entry: its kind, wrapped name and label text, values, codes and flags; the
 * constructor leaves count and items at their defaults.
 */
package app.task;

public final class TaskEntry {
    public int count;
    public TaskItem[] items;
    public int type;
    public String[] name;
    public String[] label;
    public short[] codes;
    public String[] values;
    public short flags;

    public TaskEntry(byte kindCode,
            String nameText, String labelText, String[] valueList, short[] codeList, short flagBits) {
        this.type = kindCode;
        // Both texts are wrapped with 155; the name uses plain wrapping and the label the
        // secondary codec's bold wrapping.
        this.name = TextCodec.wrapPlain(nameText, 155);
        this.label = TextCodec.secondary.wrapBold(labelText, 155);
        this.values = valueList;
        this.codes = codeList;
        this.flags = flagBits;
    }
}
