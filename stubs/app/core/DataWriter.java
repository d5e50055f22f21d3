// Stand-in for the image library's disk cache writer type, written from its implementor TypedValueHolder (no members called).
package app.core;

public interface DataWriter {
}
