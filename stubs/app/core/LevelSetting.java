// Stand-in for the log level setting PreferenceKeys keeps; only its default is named (a plain stand-in).
package app.core;

public enum LevelSetting {
    DEFAULT
}
