package Epic.AV.util;

/**
 * Levels of the framework's log (the log overlay, console output of its web views). LogCache
 * maps each one to android.util.Log's priority of the same name through LogLevelSwitchMap.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
