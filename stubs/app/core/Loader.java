// Stand-in for the loader interface ItemLoader extends; it names no member.
package app.core;

public interface Loader<T> {
}
