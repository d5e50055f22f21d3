/*
 * Empty class with no fields or methods; it declares only a type.
 */
package app.core;

public class Placeholder {
}
