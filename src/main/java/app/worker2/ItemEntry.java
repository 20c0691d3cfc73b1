package app.worker2;

public final class ItemEntry {
    public int tag;
    public boolean flag;
    public int index;
    public String label;
    public short kind;
    public int extra;
    public Owner owner;

    /**
     * Leaves tag at 0, flag false and owner null, so this entry is never resolved against an owner
     * at construction.
     */
    public ItemEntry(byte type, int idx, String lbl, int extra) {
        // Type codes 0 through 6 each select a kind; any other value leaves kind at 0.
        switch (type) {
          case 0: this.kind = 647; break;
          case 1: this.kind = 1182; break;
          case 2: this.kind = 1181; break;
          case 3: this.kind = 643; break;
          case 4: this.kind = 645; break;
          case 5: this.kind = 676; break;
          case 6: this.kind = 1119; break;
        }

        this.label = lbl;
        this.index = idx;
        this.extra = extra;
    }

    public ItemEntry(int tag, byte type, String lbl, boolean flag) {
        this.tag = tag;
        this.flag = flag;

        switch (type) {
          case 0: this.kind = 647; break;
          case 1: this.kind = 1182; break;
          case 2: this.kind = 1181; break;
          case 3: this.kind = 643; break;
          case 4: this.kind = 645; break;
          case 5: this.kind = 676; break;
          case 6: this.kind = 1119; break;
        }

        this.label = lbl;
        // Entries tagged with the current owner's id reuse that owner directly; any other tag is
        // resolved through the registry.
        if (tag == Owner.current().id) {
            this.owner = Owner.current();
        } else {
            this.owner = Registry.lookup(tag);
        }
    }

    // Clears the owner of the first entry with the given tag.
    public static void releaseOwner(int tag){
        for(int i = 0; i < Registry.items.size(); i++){
            final ItemEntry item;
            // Every element is cast to ItemEntry, so a different type in Registry.items throws
            // ClassCastException.
            if((item = (ItemEntry)Registry.items.elementAt(i)).tag == tag) {
                item.owner = null;
                // Returning here means later entries sharing the same tag keep their owner.
                return;
            }
        }
    }

    // Re-resolves the owner of every entry not belonging to the current owner.
    public static void refreshAll(){
        for(int i = 0; i < Registry.items.size(); i++){
            final ItemEntry item;
            // Entries of the current owner are skipped, keeping the owner assigned at
            // construction.
            if((item = (ItemEntry)Registry.items.elementAt(i)).tag != Owner.current().id) item.owner = Registry.lookup(item.tag);
        }
    }
}
