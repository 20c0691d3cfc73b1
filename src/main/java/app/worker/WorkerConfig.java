/*
 * Holds one worker's settings in public, mutable fields filled by a single constructor, with two
 * range checks on the type byte.
 */
package app.worker;

public final class WorkerConfig {
  public short minVersion;
  public byte type;
  public byte priority;
  public String name;
  public String tag;
  public byte mode;
  public short maxVersion;
  public short level;
  public boolean enabled;
  
  /**
   * The data argument is stored as tag, and min and max go to minVersion and maxVersion unchecked.
   */
  public WorkerConfig(short min, byte type, byte priority, String name, String data, byte mode, short max, short level,
                      boolean enabled) {
    this.minVersion = min;
    this.maxVersion = max;
    this.type = type;
    this.priority = priority;
    this.name = name;
    this.tag = data;
    this.mode = mode;
    this.level = level;
    this.enabled = enabled;
  }

  /**
   * True for types 0 through 15 inclusive.
   */
  public final boolean isTypeValid() {
    return type >= 0 && type <= 15;
  }

  public final boolean isTypeSupported() {
    // True only for types 23, 24 and 25.
    return type >= 23 && type <= 25;
  }
}
