package task;

import app.worker2.Resolver;

public final class StringUtil {

    public static String replace(String template, String key, String value) {
        return Resolver.replace(template, key, value);
    }
}
