// Stand-in for the image library's size-ready callback, written from its caller SizedTarget.
package app.core;

public interface SizeReceiver extends SizeListener {
    void onSizeChanged(int width, int height);
}
