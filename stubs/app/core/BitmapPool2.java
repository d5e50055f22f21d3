// Stand-in for the image library's bitmap pool under the name BitmapPool2 (ByteArrayFactory).
package app.core;

public interface BitmapPool2 extends BitmapPool {
}
