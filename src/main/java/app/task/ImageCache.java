package app.task;

import java.util.Hashtable;

public final class ImageCache {
    // Icon images by their index as a String; empty until art is loaded.
    public static final Hashtable images = new Hashtable();
}
