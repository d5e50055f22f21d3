// Stand-in for a type named only as an interface that ContentMarker extends (a plain marker).
package app.core;

public interface MarkerBase {
}
