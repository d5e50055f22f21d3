// Stand-in for the image library's animated-frame decoder, written from its caller TypedDecoder.
package app.core;

import android.graphics.Bitmap;

public interface FrameDecoder {
    Bitmap nextFrame();
}
