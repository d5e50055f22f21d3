// Stand-in for the image library's initializable resource interface, written from its implementor DrawableResource.
package app.core;

public interface Completable {
    /** Prepares the resource for drawing. */
    void cancel();
}
