// Stand-in for the image library's encode strategy, written from its caller DecodePath.
package app.core;

public enum EncodeMode {
    SOURCE,
    TRANSFORMED,
    NONE
}
