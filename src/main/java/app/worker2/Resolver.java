package app.worker2;

public final class Resolver {

    // The template with every occurrence of key replaced by value.
    public static String replace(String template, String key, String value) {
        StringBuffer result = new StringBuffer();
        int from = 0;
        for (int at; (at = template.indexOf(key, from)) >= 0; from = at + key.length()) {
            result.append(template.substring(from, at)).append(value);
        }
        return result.append(template.substring(from)).toString();
    }
}
