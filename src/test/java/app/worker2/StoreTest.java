/*
 * Checks two users of the record store against the emulator: the saved string list and the
 * language refresh of WorkerTask. Results are read back after a fresh static load (cinitclone) or
 * a later execute call, and each test deletes the store it wrote so the next run starts empty.
 */
package app.worker2;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

import app.Emulator;

public class StoreTest {

    @Test
    public void savedListSurvivesARestart() throws Exception {
        Emulator.start();
        StoredStrings.removeAll();
        // The repeated Okaza is stored only once, and after a reload the list comes back numbered
        // from 0 in the order added.
        StoredStrings.add("Okaza");
        StoredStrings.add("Yuki");
        StoredStrings.add("Okaza");
        StoredStrings.cinitclone();
        assertEquals(Arrays.asList("0. Okaza", "1. Yuki"), StoredStrings.getNumbered());
        StoredStrings.remove("Okaza");
        StoredStrings.cinitclone();
        assertEquals(Arrays.asList("0. Yuki"), StoredStrings.getNumbered());
        // Deleting the V6PKS store and reloading leaves an empty list, which shows that the list
        // is read from that store.
        RecordStore.deleteRecordStore("V6PKS");
        StoredStrings.cinitclone();
        assertTrue(StoredStrings.getNumbered().isEmpty());
    }

    @Test
    public void languageRefreshActsFromTheSeventhCallByTheSavedLanguage() throws Exception {
        Emulator.start();
        WorkerTask.clears();
        WorkerTask task = new WorkerTask();
        LanguageDb.defaultCache.put("k", "v");
        // The first six execute calls leave the default cache alone. The seventh clears it, and
        // because no indLanguage record exists the language becomes -1.
        for (int i = 0; i < 6; i++) {
            task.execute();
        }
        assertEquals(1, LanguageDb.defaultCache.size());
        task.execute();
        assertTrue(LanguageDb.defaultCache.isEmpty());
        assertEquals(-1, LanguageDb.language);

        // Once an indLanguage record holding 2 is saved, the next call loads language 2 and clears
        // the language cache instead, leaving the default cache filled.
        Storage.store("indLanguage", new byte[] {2});
        LanguageDb.languageCache.put("k", "v");
        LanguageDb.defaultCache.put("k", "v");
        task.execute();
        assertEquals(2, LanguageDb.language);
        assertTrue(LanguageDb.languageCache.isEmpty());
        assertEquals(1, LanguageDb.defaultCache.size());
        RecordStore.deleteRecordStore("indLanguage");
    }
}
