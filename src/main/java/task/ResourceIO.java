package task;

import app.worker2.Storage;
import javax.microedition.rms.RecordStoreException;

public final class ResourceIO {

    // Throws when nothing was ever saved under the name.
    public static byte[] readBytes(String name) throws RecordStoreException {
        return Storage.load(name);
    }

    public static void writeBytes(String name, byte[] bytes) throws RecordStoreException {
        Storage.store(name, bytes);
    }
}
