/*
 * Mutable record of nine public fields filled by the constructor, with two checks that test
 * whether its category byte falls in one of two ranges.
 */
package app.worker2;

public final class ConfigEntry {

    public short id;
    public byte category;
    public byte priority;
    public String title;
    public String summary;
    public byte level;
    public short offset;
    public short length;
    public boolean enabled;

    public ConfigEntry(short id, byte category, byte priority,
            String title, String summary, byte level,
            short offset, short length, boolean enabled) {
        this.id = id;
        this.category = category;
        this.priority = priority;
        this.title = title;
        this.summary = summary;
        this.level = level;
        this.offset = offset;
        this.length = length;
        this.enabled = enabled;
    }

    /**
     * True for categories 0 through 15; the byte is signed, so negative values match neither
     * check.
     */
    public final boolean isLowCategory() {
        return this.category >= 0 && this.category <= 15;
    }

    /**
     * True only for 23, 24 or 25; categories 16 through 22 match neither check.
     */
    public final boolean isHighCategory() {
        return this.category >= 0x17 && this.category <= 0x19;
    }
}
