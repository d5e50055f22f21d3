// Stand-in for a type StreamMediaDataSource takes and does not use.
package app.core;

public interface MediaContext {
}
