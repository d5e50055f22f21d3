// Stand-in for a type named only as an interface that Task implements (a plain marker).
package app.core;

public interface Marker4 {
}
