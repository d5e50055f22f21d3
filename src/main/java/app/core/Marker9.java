/*
 * Declares an interface without methods; implementing it only adds the type.
 */
package app.core;

public interface Marker9
{
}
