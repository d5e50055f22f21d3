// Stand-in for the image library's node of its request manager tree, written from its implementor FieldHolder2 (which implements no member of it).
package app.core;

public interface Marker {
}
