package app.core;

/**
 * Marker type adding nothing beyond BaseLoaderFactory.
 */
public interface GeneratedMessage extends BaseLoaderFactory {
}
