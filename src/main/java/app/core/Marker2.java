/*
 * Declares no methods, so implementing it adds no members.
 */
package app.core;

public interface Marker2 {
}
