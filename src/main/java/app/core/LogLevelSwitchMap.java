package app.core;

import Epic.AV.util.LogLevel;

/**
 * Table indexed by LogLevel ordinal that gives DEBUG through VERBOSE the numbers 1 to 5; any other
 * constant reads 0.
 */
public class LogLevelSwitchMap {
  public static final int[] $SwitchMap$Epic$AV$util$LogLevel = new int[LogLevel.values().length];

  static {
    // Each entry has its own try block, so a constant missing at run time leaves only its slot at
    // 0.
    try {
      $SwitchMap$Epic$AV$util$LogLevel[LogLevel.DEBUG.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$Epic$AV$util$LogLevel[LogLevel.INFO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$Epic$AV$util$LogLevel[LogLevel.WARN.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$Epic$AV$util$LogLevel[LogLevel.ERROR.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$Epic$AV$util$LogLevel[LogLevel.VERBOSE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
  }
}
