/*
 * Keeps a static table of Entry objects keyed by their short key; the static block creates the
 * table, and clears drops it until cinitclone runs again.
 */
package app.worker2;

import lib.Static;

public final class Palette {
    private static SyncTable table;
    
    public static void register( Entry entry ) { table.put(new Short(entry.key), entry); }
    /**
     * The key is boxed to Short, like in register, so lookups match stored entries.
     */
    public static Entry lookup( short key ) { return (Entry)table.get(new Short(key)); }
    public static void cinitclone() { table = new SyncTable(); }
    
    static {
         Static.regClass (64);
         cinitclone ();
    }
    
    public static void clears() {
        table = null;
    }
    
}
