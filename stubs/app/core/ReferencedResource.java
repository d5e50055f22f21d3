// Stand-in for the image library's engine resource type, written from its caller ResultCallback.
package app.core;

public interface ReferencedResource<Z> extends Resource<Z> {
}
