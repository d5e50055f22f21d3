package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;



/* Simple InputStream for pooling byte arrays. */
public class PooledBufferInputStream extends FilterInputStream {
    /**
     * Source of the message text built below. Each decode call reads a slice by offset and length,
     * so changing the array shifts every slice after the edit.
     */
    private static final short[] encodedShorts = new short[]{
            17969, -25031, 25449, 22553, 23389, -31762, 31299, 28455, 22009, 23099,
            28436, -2297, -31748, 23211, 22894, -28518, -26536, -29764, 23517, 28091, 31299, 2393, 2414, 2429, 2429,
            2430, 2409, 2430, 2431, 2386, 2421, 2411, 2414, 2415, 2376, 2415, 2409, 2430, 2426, 2422, 2363, 2418, 2408,
            2363, 2424, 2423, 2420, 2408, 2430, 2431, 1464, 1428, 1415, 1438, 1493, 1437, 1428, 1414, 1493, 1431, 1424,
            1424, 1435, 1493, 1436, 1435, 1411, 1428, 1433, 1436, 1425, 1428, 1409, 1424, 1425, 1497, 1493, 1413, 1434,
            1414, 1487, 1493, 1321, 1380, 1384, 1403, 1378, 1349, 1376, 1380, 1376, 1405, 1331, 1321, 2883, 2916, 2914,
            2933, 2929, 2941, 2864, 2937, 2915, 2864, 2931, 2940, 2943, 2915, 2933, 2932
    };

    /**
     * The currently active byte array.
     *
     * <p>It may be swapped for a larger pooled array while a mark is held.
     */
    public volatile byte[] buffer;

    /**
     * The currently marked position in the stream. This is -1 if there is no
     * marked position
     */
    public int markPosition = -1;

    /**
     * The number of bytes that are allowable to pass the marked position before invalidating it
     */
    public int markLimit;

    /**
     * The index of the first byte past the end of data in {@code buffer}.
     */
    public int limit;

    /**
     * The index of the next byte to be read from {@code buffer}.
     */
    public int position;

    /**
     * Supplies the working array and takes arrays back when the buffer grows, on releaseBuffer and
     * on close.
     */
    public final ValueStore pool;

    /**
     * Creates a {@code PooledBufferInputStream} with the specified pool and
     * wrapping the given {@code in} InputStream.
     *
     * @param in   the {@code InputStream} to buffer reads on.
     * @param pool the pool to acquire the initial buffer from.
     */
    public PooledBufferInputStream(InputStream in, ValueStore pool) {
        super(in);

        try {
            this.pool = pool;
            // Starts with a 65536-byte array from the pool. That array, or whatever replaced it,
            // goes back to the pool in releaseBuffer or close.
            buffer = pool.getExtension(65536, byte[].class);
            // Refuses to run after a fixed date.
            if (new Date().after(new Date(0x19f8567d63eL ^ 0x1a3eL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2059));
            }
        } catch (Throwable t) {
            // Rethrows any Throwable unchanged, so the constructor needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Always throws the IOException for a closed stream.
     */
    public static IOException createIOException() {
        // The exception escapes from inside this method. The throw written at each call site only
        // ends that branch and is never reached.
        try {
            throw new IOException(MingtuTextCodec.decodeShorts(
                    encodedShorts,
                    21, // offset
                    29, // length
                    2331
            ));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Refills the array from localIn and returns the count read, or -1 at end of stream. The
     * caller must hold the lock and re-read this.buffer afterwards, because the array may be
     * swapped for a larger one. With no valid mark the whole array is reused and the mark is
     * dropped. With a valid mark, the bytes from the mark onward are kept so reset can return to
     * them.
     */
    public final int fillBuffer(InputStream localIn, byte[] localBuf) {
        try {
            // A mark stops counting once position is markLimit or more bytes past it. For example,
            // a mark at 10 with limit 100 is ignored from position 110.
            if (markPosition == -1 || (position - markPosition >= markLimit)) {
                /* Mark position not set or exceeded readlimit */
                int result = localIn.read(localBuf);
                // A zero or negative count leaves position, limit and the mark untouched.
                if (result > 0) {
                    markPosition = -1;
                    position = 0;
                    limit = result;
                }
                return result;
            }
            // Grows only when the mark is already at index 0 and the array is full. It doubles,
            // capped at markLimit: 65536 with markLimit 100000 grows to 100000, not 131072.
            if (markPosition == 0 && markLimit > localBuf.length && limit == localBuf.length) {
                /* Increase buffer size to accommodate the readlimit */
                int newLength = localBuf.length * 2;
                if (newLength > markLimit) {
                    newLength = markLimit;
                }
                byte[] newbuf = pool.getExtension(newLength, byte[].class);
                System.arraycopy(localBuf, 0, newbuf, 0, localBuf.length);
                // The new array is published before the old one goes back to the pool, so
                // this.buffer never points at a pooled array.
                buffer = newbuf;

                pool.add(localBuf);
                // From here the refill below writes into the new array.
                localBuf = newbuf;
            } else if (markPosition > 0) {
                // Moves the marked bytes to the front so the mark becomes index 0, and drops bytes
                // before the mark. With a mark at 40 in a 100-byte array, bytes 40..99 move to
                // 0..59.
                System.arraycopy(localBuf, markPosition, localBuf, 0, localBuf.length - markPosition);
            }

            /* Set the new position and mark position */
            position -= markPosition;
            // Position is now relative to the mark: position 70 with mark 40 becomes 30.
            markPosition = 0;
            limit = 0;
            // Appends after the kept bytes without overwriting them.
            int bytesread = localIn.read(localBuf, position, localBuf.length - position);
            // At end of stream, limit falls back to position, so no stale bytes look readable.
            limit = bytesread <= 0 ? position : bytesread + position;
            return bytesread;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns an estimated number of bytes that can be read (or skipped over)
     * from this InputStream without blocking by the next caller of a method for
     * this InputStream.
     *
     * @return the number of bytes available before it may block.
     * @throws IOException
     *             if the stream is closed or another IOException occurs.
     */
    @Override
    public int available() {
        try {
            // Locked so limit and position are read consistently with mark, reset and refills.
            synchronized (this) {
                InputStream localIn = in;
                if (buffer == null || localIn == null) {
                    throw createIOException();
                }
                // Bytes buffered but not yet consumed, plus whatever the source reports as
                // available.
                return limit - position + localIn.available();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Releases the buffer for explicit reuse.
     */
    public void releaseBuffer() {
        synchronized (this) {
            if (buffer != null) {
                // Eliminate the buffer reference so that accesses to it
                // are failed fast and making definite the buffer has been
                // put back into the pool.
                pool.add(buffer);
                // From here read, skip, available and reset throw the closed-stream IOException.
                buffer = null;
            }
        }
    }

    /**
     * Closes this stream. The source stream is closed and any resources
     * associated with it are released.
     *
     * @throws IOException if an error occurs attempting to close this stream.
     */
    @Override
    public void close() throws IOException {
        // The array returns to the pool at most once. A second close finds buffer null and in
        // already cleared.
        if (buffer != null) {
            pool.add(buffer);
            buffer = null;
        }
        // Clearing in before closing the source makes later reads fail as closed, even if the
        // source's close throws.
        InputStream localIn = in;
        in = null;
        if (localIn != null) {
            localIn.close();
        }
    }

    /**
     * Sets a mark position in this InputStream. The parameter {@code readlimit}
     * indicates how many bytes can be read before the mark is invalidated.
     * Sending {@code reset()} will reposition the stream back to the marked
     * position if {@code readLimit} has not been surpassed.
     *
     * @param readlimit the number of bytes that can be read from this stream before the mark
     *                  is invalidated.
     * @see #reset()
     */
    @Override
    public void mark(int readlimit) {
        synchronized (this) {
            // The read limit never shrinks: mark(100) after mark(500) keeps 500. Only the marked
            // position moves.
            int readLimit = Math.max(markLimit, readlimit);
            markLimit = readLimit;
            markPosition = position;
        }
    }

    /**
     * Indicates whether this stream supports the {@code mark()} and
     * {@code reset()} methods. Returns {@code true} since this class supports
     * these methods.
     *
     * @return always true.
     * @see #mark(int)
     * @see #reset()
     */
    @Override
    public boolean markSupported() {
        return true;
    }

    /**
     * Reads a single byte from this stream and returns it as an integer in the
     * range from 0 to 255. Returns -1 if the end of the stream has been
     * reached. Blocks until one byte has been read, the end of the source
     * stream is detected or an exception is thrown.
     *
     * @return the byte read or -1 if the end of the stream has been reached.
     * @throws IOException if the stream is closed or another IOException occurs.
     */
    @Override
    public int read() {
        try {
        /*
         * Synchronize on this stream since the position is referenced by mark. Get a copy of 'buffer'
         * for the same reason.
         */
        synchronized (this) {
            // Local copies keep the null checks and the array access on the same references for
            // this call.
            byte[] localBuf = this.buffer;
            InputStream localIn = this.in;
            if (localBuf == null || localIn == null) {
                throw createIOException();
            }
            // Refills only when every buffered byte has been consumed.
            if (position >= limit && fillBuffer(localIn, localBuf) == -1) {
                return -1;
            }
            /*
             * Did filling the buffer move our buffer to a new array? This check
             * is done after the possible filling from the InputStream.
             */
            if (localBuf != buffer && (localBuf = buffer) == null) {
                // fillBuffer may have swapped in a larger array. A null here means the buffer was
                // released.
                throw createIOException();
            }
            // A refill that produced zero bytes lands here and reports -1.
            if (limit - position > 0) {
                // The mask maps the signed byte to 0..255, so (byte) -1 becomes 255.
                return localBuf[position++] & 0xff;
            }
            return -1;
        }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads at most {@code length} bytes from this stream and stores them in
     * byte array {@code buffer} starting at {@code offset}. Returns the number
     * of bytes actually read or -1 if the end of the stream has been reached.
     *
     * @param buffer     the byte array in which to store the bytes read.
     * @param offset     the initial position in {@code buffer} to store the bytes read from
     *                   this stream.
     * @param length     the maximum number of bytes to store in {@code buffer}.
     * @return the number of bytes actually read or -1 if end of stream.
     * @throws IndexOutOfBoundsException
     *             if {@code offset < 0 || length < 0 || offset + length >
     *             buffer.length}.
     * @throws IOException
     *             if the stream is closed or another IOException occurs.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            synchronized (this) {
                // The parameter named buffer is the caller's destination; this.buffer is the
                // pooled array.
                byte[] localBuf = this.buffer;
                if (localBuf == null) {
                    throw createIOException();
                }
                // A zero length returns 0 without touching the source, even after close has
                // cleared in.
                if (length != 0) {
                    InputStream localIn = in;
                    if (localIn == null) {
                        throw createIOException();
                    }
                    int required;
                    if (position < limit) {
                        // Serves from already buffered bytes first.
                        int copylength = limit - position >= length ? length : limit - position;
                        System.arraycopy(localBuf, position, buffer, offset, copylength);
                        position += copylength;
                        // Returns a short count rather than block when the source reports nothing
                        // available.
                        if (copylength == length || localIn.available() == 0) {
                            return copylength;
                        }
                        offset += copylength;
                        required = length - copylength;
                    } else {
                        required = length;
                    }
                    while (true) {
                        int read;
                        /*
                         * If we're not marked and the required size is greater than
                         * the buffer, simply read the bytes directly bypassing the
                         * buffer.
                         */
                        if (markPosition == -1 && required >= localBuf.length) {
                            // Large reads with no mark go straight into the caller's array. With a
                            // mark, the bytes must pass through the buffer so reset can replay
                            // them.
                            read = localIn.read(buffer, offset, required);
                            if (read == -1) {
                                // Returns -1 only if nothing was copied in this call, otherwise
                                // the partial count. For example, length 10 with 4 still required
                                // returns 6.
                                return required == length ? -1 : length - required;
                            }
                        } else {
                            if (fillBuffer(localIn, localBuf) == -1) {
                                return required == length ? -1 : length - required;
                            }
                            /*
                             * Did filling the buffer cause a new array instance to be created?
                             * This check is done after the possible filling from the InputStream.
                             */
                            if (localBuf != this.buffer && (localBuf = this.buffer) == null) {
                                // Same array-swap check as in read().
                                throw createIOException();
                            }
                            int copylength = limit - position >= required ? required : limit - position;
                            System.arraycopy(localBuf, position, buffer, offset, copylength);
                            position += copylength;
                            read = copylength;
                        }
                        required -= read;
                        if (required == 0) {
                            // Returns as soon as the request is fully met.
                            return length;
                        }
                        if (localIn.available() == 0) {
                            // Returns what was copied rather than block on the source.
                            return length - required;
                        }
                        offset += read;
                    }
                }
            }
            // Reached only when length is 0.
            return 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Resets this stream to the last marked location.
     *
     * @throws IOException if this stream is closed, no mark has been set or the mark is no
     *                     longer valid because more than {@code readlimit} bytes have been
     *                     read since setting the mark.
     */
    @Override
    public void reset() {
        try {
            synchronized (this) {
                // Reset on a released or closed stream fails here.
                if (buffer == null) {
                    throw new IOException(MingtuTextCodec.decodeShorts(
                            encodedShorts,
                            94, // offset
                            16, // length
                            2832
                    ));
                }
                if (-1 == markPosition) {
                    // No mark, or the mark was dropped by a refill or a skip. The message carries
                    // position and markLimit.
                    throw new StreamStateException(
                            MingtuTextCodec.decodeShorts(encodedShorts, 50, 32, 1525) + position + MingtuTextCodec.decodeShorts(encodedShorts, 82, 12, 1289) + markLimit);
                }
                // The bytes from markPosition onward are still in the array, because fillBuffer
                // keeps them while the mark holds.
                position = markPosition;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Skips {@code amount} bytes in this stream. Subsequent calls to {@code
     * read} will not return these bytes unless {@code reset} is used. This
     * method may perform multiple reads to read {@code count} bytes.
     *
     * @param amount the number of bytes to skip.
     * @return the number of bytes actually skipped.
     * @throws IOException if the stream is closed or another IOException occurs.
     */
    @Override
    public long skip(long amount) {
        try {
            synchronized (this) {
                // Zero or negative amounts skip nothing, even on a closed stream.
                if (amount < 1) {
                    return 0;
                }
                byte[] localBuf = buffer;
                if (localBuf == null) {
                    throw createIOException();
                }
                InputStream localIn = in;
                if (localIn == null) {
                    throw createIOException();
                }
                // The skip fits in buffered data, so only position moves.
                if (limit - position >= amount) {
                    position += amount;
                    return amount;
                }
                // Consumes the rest of the buffer first. read counts the bytes skipped so far.
                long read = (long) limit - position;
                position = limit;
                // With no mark, or a skip beyond the mark's limit, the skip goes to the source
                // directly. A positive skip drops the mark because those bytes are never buffered.
                if (markPosition == -1 || amount > markLimit) {
                    long skipped = localIn.skip(amount - read);
                    if (skipped > 0) {
                        markPosition = -1;
                    }
                    return read + skipped;
                }
                // Otherwise it refills, keeping the marked bytes, so the skipped bytes stay
                // available to reset.
                if (fillBuffer(localIn, localBuf) == -1) {
                    return read;
                }
                if (limit - position >= amount - read) {
                    position += amount - read;
                    return amount;
                }
                // If one refill falls short, a short count is returned and no further refill is
                // tried.
                read += (limit - position);
                position = limit;
                return read;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable passes through as is. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
