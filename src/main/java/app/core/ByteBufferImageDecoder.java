package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.priradex.mingtu.MingtuTextCodec;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.List;

/**
 * Image source over an in-memory ByteBuffer. The header parsers in chunks are used to detect the
 * type and orientation.
 */
public final class ByteBufferImageDecoder implements ImageSource {


    public final List<HeaderParser> chunks;


    public final ByteBuffer data;


    public final ArrayPool resolver;


    private static final short[] encodedData = {18410, -24606, 25266, 22978, 23174, -32203, 31640, 28412, 21538, 23520,
            28367, -2340, -32217, 23408, 22709, -28351, -26237, -30105, 23046, 27744, 31640};

    public ByteBufferImageDecoder(ByteBuffer data, List<HeaderParser> chunks, ArrayPool resolver) {
        try {
            this.data = data;
            this.chunks = chunks;
            this.resolver = resolver;
            // Refuses to work after a fixed date
            if (new Date().after(new Date(0x19f8567d114L ^ 0x1d14L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 2512));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Every method reads through BufferUtils.toReadable rather than this.data directly.
        ByteBuffer buffer = BufferUtils.toReadable(this.data);
        return BitmapFactory.decodeStream(new ByteBufferInputStream(buffer), null, options);
    }

    @Override
    public ImageType getImageType() {
        return HeaderParsers.getType(this.chunks, BufferUtils.toReadable(this.data));
    }

    @Override
    public void release() {
    }

    @Override
    public int getOrientation() {
        List<HeaderParser> list = this.chunks;
        ByteBuffer buffer = BufferUtils.toReadable(this.data);
        ArrayPool pool = this.resolver;
        // -1 reports an unknown orientation when no readable buffer is available.
        if (buffer == null) {
            return -1;
        }
        return HeaderParsers.getOrientation(list, new BufferReader(buffer, pool));
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
