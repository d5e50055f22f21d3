// Stand-in for the image library's image reader over a ParcelFileDescriptor, written from its caller TypedDecoder.
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Reads an image from a file descriptor, seeking to offset 0 before each read; header parsers get
 * only its first 64 KiB as a buffer, unlike the library, which passes them the rewound stream.
 */
public final class ParcelFileImageDecoder implements ImageSource {
    /** Enough of the file start for the header parsers. */
    private static final int HEADER_BYTES = 64 * 1024;

    public final ParcelFileDescriptor descriptor;
    public final List<HeaderParser> parsers;
    public final ArrayPool pool;

    public ParcelFileImageDecoder(ParcelFileDescriptor descriptor, List<HeaderParser> parsers, ArrayPool pool) {
        this.descriptor = descriptor;
        this.parsers = parsers;
        this.pool = pool;
    }

    private void rewind() {
        try {
            Os.lseek(this.descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IllegalStateException(e);
        }
    }

    private ByteBuffer readHeader() {
        rewind();
        byte[] head = new byte[HEADER_BYTES];
        int total = 0;
        try {
            FileInputStream in = new FileInputStream(this.descriptor.getFileDescriptor());
            int read;
            while (total < head.length && (read = in.read(head, total, head.length - total)) != -1) {
                total += read;
            }
        } catch (IOException e) {
            return null;
        }
        return ByteBuffer.wrap(head, 0, total).slice();
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        rewind();
        return BitmapFactory.decodeFileDescriptor(this.descriptor.getFileDescriptor(), null, options);
    }

    @Override
    public ImageType getImageType() {
        return HeaderParsers.getType(this.parsers, readHeader());
    }

    @Override
    public int getOrientation() {
        ByteBuffer head = readHeader();
        return head == null ? -1 : HeaderParsers.getOrientation(this.parsers, new BufferReader(head, this.pool));
    }

    @Override
    public void release() {
    }
}
