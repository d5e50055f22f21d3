package app.core;

/**
 * Has no fields or methods, so it is usable only as a type.
 */
public class EmptyStub {
}
