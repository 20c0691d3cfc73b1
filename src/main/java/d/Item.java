package d;

public final class Item {
    public short code;
    public String name;
    public byte kind;
    public short mappedCode;

    public Item(short code, String name, byte kind, short mappedCode) {
        this.code = code;
        this.name = name;
        this.kind = kind;
        this.mappedCode = mappedCode;
    }
}
