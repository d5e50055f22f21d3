/*
 * Declares one method that turns a Request into an int measure.
 */
package app.core;

public interface Sizer {
    int measure(Request request);
}
