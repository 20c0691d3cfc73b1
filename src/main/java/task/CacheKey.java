/*
 * Builds a display string once by putting the index in place of "#" in the text template, then
 * returns the stored string on later calls.
 */
package task;

public final class CacheKey
{
  public TextEntry text;
  public int index;
  public final String getKey()
  {
    if (key == null)
    {
      // kinds 62, 64 and 70 show the index divided by 1000
      if (text.kind != 62 && 
          text.kind != 64 && 
          text.kind != 70)
      {
        key = StringUtil.replace(text.template, "#", String.valueOf(index));
      } else {
        // For example, index 2500 becomes "2.5".
        key = StringUtil.replace(text.template, "#", String.valueOf(index / 1000.0F));
      }
    }
    return key;
  }
  private String key;
}
