/*
 * Keeps a static, duplicate-free list of strings that is loaded from the storage key "V6PKS" when
 * the class initializes and written back whole after each change. Reads use the in-memory list.
 * The stored record is an int count followed by that many UTF strings, so save and cinitclone must
 * keep the same format.
 */
package app.worker2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import lib.Static;

public  final class StoredStrings {
    private static StringVector entries;

    static {
        Static.regClass(55);
        cinitclone();
    }

    private static void save() {
        ByteArrayOutputStream byteArrayOutputStream =
                new ByteArrayOutputStream();
        DataOutputStream dataOutputStream =
                new DataOutputStream(byteArrayOutputStream);
        try {
            // The count goes first so that loading knows how many strings to read.
            dataOutputStream.writeInt(entries.size());
            for (int index = 0; index < entries.size(); index++) {
                dataOutputStream.writeUTF(
                        (String) entries.elementAt(index));
            }
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            // This is reached only if serialization succeeded. Otherwise the exception is printed
            // and the change stays in memory only.
            Storage.store("V6PKS",
                    byteArrayOutputStream.toByteArray());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static StringVector getNumbered() {
        StringVector numberedEntries
                = new StringVector();
        for (int index = 0; index < entries.size(); index++) {
            // Numbering starts at zero, so ["a","b"] becomes "0. a" and "1. b".
            numberedEntries.addElement(index + ". "
                    + (String) entries.elementAt(index));
        }
        return numberedEntries;
    }

    public static void add(String entry) {
        // The check keeps entries unique and skips saving when nothing changed.
        if (!entries.contains(entry)) {
            entries.addElement(entry);
            save();
        }
    }

    public static void remove(String entry) {
        if (entries.contains(entry)) {
            entries.removeElement(entry);
            save();
        }
    }

    public static void removeAll() {
        entries.removeAllElements();
        // Unlike add and remove, this saves even when the list was already empty.
        save();
    }

    public static boolean contains(String entry) {
        return entries.contains(entry);
    }

    public static void cinitclone() {
        (entries = new StringVector()).removeAllElements();
        try {
            ByteArrayInputStream byteArrayInputStream
                    = new ByteArrayInputStream(Storage.load("V6PKS"));
            DataInputStream dataInputStream
                    = new DataInputStream(byteArrayInputStream);
            int size = dataInputStream.readInt();
            for (int index = 0; index < size; index++) {
                entries.addElement(dataInputStream.readUTF());
            }
            dataInputStream.close();
            byteArrayInputStream.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
public static void clears(){
// The list stays null until cinitclone runs again.
entries=null;
}
}
