/*
 * Plain public-field holder for resource data, with no behavior beyond construction defaults.
 */
package e;

public final class Resources
{
    public Helper helper = new Helper();
    public Entry[] entries;
    public byte[][] byteTable;
    public byte[] payload;
    public int offset;
    public int length;
    public boolean ready;
    public byte[] key;

    public Resources()
    {
        new Helper();
        // Only the four outer slots are created; each inner array stays null until assigned.
        byteTable = new byte[4][];
        ready = false;
    }
}
