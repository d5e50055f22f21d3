// Stand-in for the image library's downsampler, written from its caller TypedDecoder: reads the bounds,
// picks a power-of-two sample size from the strategy's scale factor, and decodes with BitmapFactory.
// EXIF rotation is not applied (no header parser in the tree reports an orientation).
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.List;

public final class DecoderEngine {
    /** Hooks a caller may pass around a decode; the engine calls none. */
    public interface DecodeCallbacks {
    }

    public static final DecodeCallbacks EMPTY_CALLBACKS = new DecodeCallbacks() {
    };

    /** Marks a requested width or height that means "keep the source size". */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    public final List<HeaderParser> parsers;
    public final ArrayPool arrayPool;
    public final BitmapPool bitmapPool;
    public final MetricsBase strategy;

    public DecoderEngine(List<HeaderParser> parsers, ArrayPool arrayPool, BitmapPool bitmapPool, MetricsBase strategy) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        this.strategy = strategy;
    }

    public DecodedResource decode(ImageDecoder reader, int width, int height, Options options, DecodeCallbacks callbacks) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            reader.decodeBitmap(bounds);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height);
            return CachedBitmap.ofBitmap(reader.decodeBitmap(decode), this.bitmapPool);
        } finally {
            reader.release();
        }
    }

    public int sampleSize(int sourceWidth, int sourceHeight, int width, int height) {
        if (this.strategy == null || width == SIZE_ORIGINAL || height == SIZE_ORIGINAL
                || sourceWidth <= 0 || sourceHeight <= 0 || width <= 0 || height <= 0) {
            return 1;
        }
        float scale = this.strategy.getScaleFactor(sourceWidth, sourceHeight, width, height);
        if (!(scale > 0f) || scale >= 1f) {
            return 1;
        }
        return Math.max(1, Integer.highestOneBit((int) (1f / scale)));
    }
}
