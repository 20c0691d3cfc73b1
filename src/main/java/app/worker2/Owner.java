package app.worker2;

import java.util.Vector;

public final class Owner {
    static final Vector known = new Vector();
    private static Owner current = new Owner(0);
    public int id;

    public Owner(int id) {
        this.id = id;
        known.addElement(this);
    }

    public static Owner current() {
        return current;
    }
}
