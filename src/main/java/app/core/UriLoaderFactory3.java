/*
 * Marker interface that adds no members to BaseLoaderFactory.
 */
package app.core;

public interface UriLoaderFactory3 extends BaseLoaderFactory {
}
