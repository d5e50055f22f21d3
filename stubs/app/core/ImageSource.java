// Stand-in for the image library's image reader under the name ImageSource (ByteBufferImageDecoder).
package app.core;

public interface ImageSource extends ImageDecoder {
}
