/*
 * A mutable record of key, name, tag and value; Codes.find returns value for a matched code.
 */
package app.worker2;

public final class Entry {
    public short key;
    public String name;
    public byte tag;
    public short value;

    public Entry(short key, String name, byte tag, short value) {
        this.key = key;
        this.name = name;
        this.tag = tag;
        this.value = value;
    }
}
