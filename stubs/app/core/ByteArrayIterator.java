// Stand-in for the marker parameter of ByteArrayWriter's constructor, written from its callers in app/core.
package app.core;

public final class ByteArrayIterator {
    private ByteArrayIterator() {
    }
}
