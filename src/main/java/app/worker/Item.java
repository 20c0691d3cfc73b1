/*
 * Holds one entry's data, storing its label and hint as line arrays wrapped at construction.
 */
package app.worker;

public final class Item
{
    public int kind;

    public String[] labels;

    public String[] hints;

    public String[] options;

    public short[]  codes;

    public short    size;

    public Item(byte kind,
                String label,
                String hint,
                String[] options,
                short[] codes,
                short size) {
        this.kind = kind;
        // The label wraps with the plain codec and the hint with the bold one, both at 155.
        this.labels = Codec.PLAIN.wrap(label, 155);
        this.hints = Codec.BOLD.wrap(hint, 155);
        this.options = options;
        this.codes = codes;
        this.size = size;
    }
}
