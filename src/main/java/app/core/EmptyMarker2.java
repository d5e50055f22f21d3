/*
 * Declares a class with no state, only a public no-argument constructor.
 */
package app.core;

public class EmptyMarker2 {
  public EmptyMarker2() {
  }
}
