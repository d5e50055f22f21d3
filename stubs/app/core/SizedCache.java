// Stand-in for the image library's model-to-resource-class cache under the name SizedCache (ComponentRegistry2).
package app.core;

public class SizedCache extends ResourceRecycler {
    public final int capacity;

    public SizedCache(int capacity) {
        this.capacity = capacity;
    }
}
