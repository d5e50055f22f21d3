package app.core;

/**
 * Declares no members and only adds the Bound supertype.
 */
public interface ExtensionMarker extends Bound {
}
