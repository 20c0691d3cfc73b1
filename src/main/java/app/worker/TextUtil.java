/*
 * Forwards template replacement to Resolver.replace with its arguments unchanged.
 */
package app.worker;

import app.worker2.Resolver;

public final class TextUtil {

    public static String replace(String template, String key, String value) {
        return Resolver.replace(template, key, value);
    }
}
