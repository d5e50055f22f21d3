// Stand-in for the versioned-parcelable copy's marker interface, written from ReflectiveSerializer and ParcelableWrapper.
package app.core;

public interface Marker6 {
}
