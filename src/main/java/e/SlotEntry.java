package e;

public final class SlotEntry {
    public short key;
    public String name;
    public byte kind;
    public short value;

    public SlotEntry(short key, String name, byte kind, short value) {
        this.key = key;
        this.name = name;
        this.kind = kind;
        this.value = value;
    }
}
