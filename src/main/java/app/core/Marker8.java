/*
 * Declares an empty marker interface; implementing it adds no methods, only a type tag.
 */
package app.core;

public interface Marker8 {}
