/*
 * Fills a freshly reset Registry with three items and checks its lookups by name and kind, and by
 * id.
 */
package d;

import static org.junit.Assert.*;

import org.junit.Test;

public class RegistryTest {

    @Test
    public void looksUpByNameAndKindAndByCode() {
        Registry.cinitclone();
        Item sword = new Item((short) 1, "sword", (byte) 1, (short) 101);
        Item any = new Item((short) 2, "bow", (byte) 2, (short) 102);
        Item staff = new Item((short) 3, "sword", (byte) 5, (short) 103);
        Registry.register(sword);
        Registry.register(any);
        Registry.register(staff);
        assertSame(sword, Registry.lookup("sword", (byte) 1));
        assertSame(staff, Registry.lookup("sword", (byte) 5));
        // bow, registered with kind 2, is returned when asked for kind 7, while neither sword
        // (kinds 1 and 5) is returned for kind 7.
        assertSame(any, Registry.lookup("bow", (byte) 7));
        assertNull(Registry.lookup("sword", (byte) 7));
        assertNull(Registry.lookup("axe", (byte) 1));
        // find and codeOf both look up by id, returning the item and its last constructor value,
        // which is 103 for id 3.
        assertSame(staff, Registry.find((short) 3));
        assertEquals(103, Registry.codeOf((short) 3));
    }
}
