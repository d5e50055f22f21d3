// Stand-in for the payload type of ExpiryGuard4's marker (no members called).
package app.core;

public interface MarkerPayload extends MarkerTarget {
}
