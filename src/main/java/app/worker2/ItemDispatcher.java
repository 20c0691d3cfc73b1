package app.worker2;

public class ItemDispatcher {

	public ItemList items = new ItemList(); // list of items that receive onEvent() events
	
	public final void dispatch(Event aEvent, int p1, int p2) { 
		for (int i = 0; i < items.size(); i++) {
			Item item;
			// Null slots are skipped, and items are called in list order.
			if ((item = (Item) items.elementAt(i)) != null) {
				item.onEvent(aEvent, p1, p2);
			}
		}	
	}	
	
	// same as dispatch(), but forwards to each item's onEventLate()
	public final void dispatchLate(Event aEvent, int p1, int p2) { 
		for (int i = 0; i < items.size(); i++) {
			Item item;
			if ((item = (Item) items.elementAt(i)) != null) {
				item.onEventLate(aEvent, p1, p2);
			}
		}	
	}	
	
	// Removes items that are done; clears all items for type 0 / extra 14 and type 1 / extra 0
	public final void prune(byte type, int extra) { 
		for (int i = 0; i < items.size(); i++) {
			Item item;
			if ((item = (Item) items.elementAt(i)) != null) {
				// prepare() runs on each non-null item before its done flag is read; after a removal
				// the index stays on the item that slid into its place.
				item.prepare();
				if (item.done) {
					items.removeElement(item);
					i--;
				}
			}
		}
		// These pairs empty the whole list only after the pass, so prepare() still ran on every
		// item.
		if ((type == 0) && (extra == 14)) {
			items.removeAllElements();
		}
		if ((type == 1) && (extra == 0)) {
			items.removeAllElements();
		}
	}
}
