package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The log overlay plugin: its cache holds the panel and the lines. Activities whose class name is
 * in registered never get the panel.
 */
public class EventCollector {
    public static final Set<String> registered = ConcurrentHashMap.newKeySet();

    public final LogCache cache = LogCache.getInstance();
}
