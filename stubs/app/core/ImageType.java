// Stand-in for the image library's image type, written from its callers in app/core.
package app.core;

public enum ImageType implements Result {
    GIF,
    JPEG,
    PNG,
    WEBP,
    UNKNOWN
}
