// Stand-in for the image library's bitmap resource, written from its caller TypedDecoder.
package app.core;

import android.graphics.Bitmap;

public final class CachedBitmap implements DecodedResource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    private CachedBitmap(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** Null when no bitmap was decoded. */
    public static CachedBitmap ofBitmap(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new CachedBitmap(bitmap, pool);
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    public int getSize() {
        return this.bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        if (this.pool != null) {
            this.pool.put(this.bitmap);
        }
    }
}
