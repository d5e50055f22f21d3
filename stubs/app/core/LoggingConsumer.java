// Stand-in for the framework's consumer of cache events that logs to the framework's log, written from its subclass
// CacheCleaner; the lines go to LogCache as TemplateResolver's do.
package app.core;

import Epic.AV.util.LogLevel;

import java.util.function.Consumer;

public abstract class LoggingConsumer implements Consumer<CacheEvent> {
    public void log(LogLevel level, String... messages) {
        LogCache.getInstance().addLog(level, messages);
    }
}
