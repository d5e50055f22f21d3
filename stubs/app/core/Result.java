// Stand-in for the image library's image type as Resolver returns it; ImageType is one.
package app.core;

public interface Result {
}
