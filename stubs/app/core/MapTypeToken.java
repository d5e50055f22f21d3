// Stand-in for the type token CacheCleaner.parseJsonMap makes (an inner one of the cleaner): a map of string keys.
package app.core;

import java.util.Map;

public class MapTypeToken extends TypeToken<Map<String, Object>> {
    public MapTypeToken(CacheCleaner cleaner) {
    }
}
