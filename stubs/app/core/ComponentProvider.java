// Stand-in for the image library's context as RequestBuilder reads it: the component registry.
package app.core;

public interface ComponentProvider {
    ComponentRegistry2 getResource();
}
