package app.worker2;

import lib.Static;

public final class Palette {
    private static SyncTable table;
    
    public static void register( Entry i ) { table.put(new Short(i.key), i); }
    /**
     * Boxed like register's key so equal shorts match.
     */
    public static Entry lookup( short s ) { return (Entry)table.get(new Short(s)); }
    public static void cinitclone() { table = new SyncTable(); }
    
    static {
         Static.regClass (64);
         cinitclone ();
    }
    
    public static void clears() {
        // Afterwards register and lookup fail until cinitclone runs.
        table = null;
    }
    
}
