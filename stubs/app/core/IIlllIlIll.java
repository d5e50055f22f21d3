// Stand-in for the generic callback interface HolderCallback extends, written from HolderCallback.
package app.core;

/** A callback for values of type T; it has no members its callers use. */
public interface IIlllIlIll<T> {
}
