// Stand-in for the image library's size-ready callback type, written from its caller SizedTarget.
package app.core;

public interface SizeListener {
}
