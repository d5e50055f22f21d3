// Stand-in for the image library's resource interface (a decoded value with size and recycling), written from its callers in app/core.
package app.core;

public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();

    /** CallbackDispatcher's name for handing a resource back: it recycles it. */
    default void deliver() {
        recycle();
    }
}
