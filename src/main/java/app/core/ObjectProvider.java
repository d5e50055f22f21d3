package app.core;

/**
 * Adds no members of its own to BaseLoaderFactory.
 */
public interface ObjectProvider extends BaseLoaderFactory {
}
