/*
 * Adds no members to BaseLoaderFactory; it serves only as a more specific type.
 */
package app.core;

public interface CacheableLoader extends BaseLoaderFactory {
}
