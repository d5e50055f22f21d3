// Stand-in for the base of the framework's result readers, written from its subclasses (DataRecordReader, ObjectListAdapter, ValueReader).
package app.core;

/** Reads a T and hands it, or the error, to its listener. */
public abstract class BaseReader<T> {
    public final EventListener listener;

    public BaseReader(EventListener listener) {
        this.listener = listener;
    }
}
