// Stand-in for the image library's decode callback type, written from its caller DecodePath (which casts it to JobDecodeCallback).
package app.core;

public interface ResourceSource<Z> {
}
