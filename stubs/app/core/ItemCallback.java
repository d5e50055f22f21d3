// Stand-in for the callback interface ItemHolderCallback implements; it names no member.
package app.core;

public interface ItemCallback<T> {
}
