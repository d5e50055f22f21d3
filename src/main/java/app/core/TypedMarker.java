/*
 * An empty marker interface, typed by a MarkerTarget subtype.
 */
package app.core;

public interface TypedMarker<T extends MarkerTarget>
{
}
