package d;

import java.util.Enumeration;
import lib.Static;

/*  d.Registry
 *
 *  Description:
 *    This class maintains the global table of registered items.
 *    Each item in the table is keyed by its code.
 *    This class allows items to be retrieved based on their names or codes.
 */

public final class Registry 
{
  public static SyncHashtable table;

  static
  {
    Static.regClass(36);
    cinitclone();
  }


  public static void register(Item item)
  {
    table.put(new Short(item.code), item);
  }

  public static Item lookup(String name, byte tag)
  {
    Enumeration items = table.elements();
    while (items.hasMoreElements())
      {
        Item item = (Item)items.nextElement();
        if (item.name.equals(name))
          {
            // Kind 2 matches any tag; the first matching item in the table's enumeration order
            // wins.
            if (item.kind == 2 || item.kind == tag)
              return item;
          }
      }
    // Null when no item has both the name and a matching kind.
    return null;
  }

  public static Item find(short code)
  {
    return (Item)table.get(new Short(code));
  }

  public static short codeOf(short code)
  {
    return find(code).mappedCode;
  }

  public static void cinitclone()
  {
    table = new SyncHashtable();
  }

  public static void clears()
  {
    // Until cinitclone runs again, every other method here throws NullPointerException on the null
    // table.
    table = null;
  }

}
