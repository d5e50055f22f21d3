package app.core;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Queue;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * Reusable key made of a value, width and height, recycled through a shared static pool.
 */
public final class PooledKey<A> {
    public PooledKey() {
        try {
            // Refuses to work after a fixed date.
            if (new Date().after(new Date(0x19f8567c5f4L ^ 0x9f4L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3187));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public A value;
    public int width;
    public int height;

    /**
     * Reuses a pooled instance when one is free and allocates otherwise. All three fields are
     * overwritten, so no earlier state carries over.
     */
    public static <A> PooledKey<A> obtain(A value, int width, int height) {
        PooledKey<A> model;
        synchronized (pool) {
            model = (PooledKey<A>) pool.poll();
        }
        if (model == null) {
            model = new PooledKey<>();
        }
        model.value = value;
        model.width = width;
        model.height = height;
        return model;
    }

    /**
     * After recycle the caller must stop using the key, since obtain may hand it out again with
     * new values.
     */
    public void recycle() {
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PooledKey) {
            PooledKey<?> other = (PooledKey<?>) o;
            // value must be non-null here and in hashCode.
            return width == other.width && height == other.height && value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: height 2 and width 3 give 31*2+3 = 65, then 65*31 = 2015 plus value.hashCode().
        int result = height;
        result = 31 * result + width;
        result = 31 * result + value.hashCode();
        return result;
    }

    private static final short[] encodedStrings = {16969, -26047, 26385, 23649, 24357, -30826, 32315, 27487, 20865, 24131, 27500, -3201, -30844, 24275, 23830, -27422, -25568, -28732, 24485, 27075, 32315};
    public static final Queue<PooledKey<?>> pool;

    static {
        // Reading the field makes sure CharUtil is initialised first.
        char[] chars = CharUtil.chars;
        // An ArrayDeque is not synchronized, so every access goes through the pool lock.
        pool = new ArrayDeque(0);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
