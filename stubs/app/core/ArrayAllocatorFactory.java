// Stand-in for the image library's GIF bitmap provider type, written from its implementor ByteArrayFactory (no members called).
package app.core;

public interface ArrayAllocatorFactory {
}
