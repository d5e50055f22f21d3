// Stand-in for the image library's encode strategy under the name ResourceKind (ImageCacheStrategy).
package app.core;

public enum ResourceKind {
    SOURCE,
    TRANSFORMED,
    NONE
}
