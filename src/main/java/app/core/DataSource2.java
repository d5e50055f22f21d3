package app.core;

/**
 * A generic type with no members.
 */
public interface DataSource2<Data> {
}
