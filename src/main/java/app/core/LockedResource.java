/*
 * Wraps a resource so its recycling can be put off while the wrapper is locked, and reuses
 * wrappers through POOL. obtain takes a wrapper from the pool, marks it locked and not recycled,
 * and stores the resource; get, getSize and getResourceClass pass through to it. While locked,
 * recycle only sets a flag. unlock clears the lock and finishes any recycle that was requested
 * earlier. Finishing recycles the inner resource, drops it and returns the wrapper to POOL. Both
 * methods hold the wrapper's monitor and call the state verifier first.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Objects;

/**
 * 资源回收锁
 * 封装了真正的缓存资源，并使用recycled和locked记录是否需要回收被封装的资源, 而在回收资源是，依然使用到了对象复用，可以称为几层的对象池的实现
 */
public final class LockedResource<Z> implements Resource<Z>, StateVerifierHolder {
    private static final short[] STRING_DATA = {17813, -25187, 24781, 23485, 22777, -32694, 31207, 27779, 22109, 22943,
            27824, -2909, -32680, 22799, 23242, -27842, -25604, -30696, 22649, 28191, 31207, 1892, 1879, 1858, 1872,
            1864, 1856, 1867, 1873, 1797, 1864, 1872, 1878, 1873, 1797, 1867, 1866, 1873, 1797, 1863, 1856, 1797, 1867,
            1872, 1865, 1865, 2981, 2952, 2966, 2945, 2949, 2944, 2973, 3012, 2961, 2954, 2952, 2955, 2951, 2959, 2945,
            2944};

    @SuppressWarnings("rawtypes")
    public static final ItemSource<LockedResource<?>> POOL =
            AdapterFactory.createAdapter(20, new InstanceFactory() {
                @Override
                public LockedResource<?> create() {
                    return new LockedResource();
                }
            });

    public final IIlIllIll stateVerifier = new LifecycleGuard();

    public Resource<Z> resource;

    public boolean isLocked;
    public boolean isRecycled;

    @SuppressWarnings("unchecked")
    public static <Z> LockedResource<Z> obtain(Resource<Z> resource) {
        LockedResource<Z> result = (LockedResource<Z>) POOL.next();
        Objects.requireNonNull(result, MingtuTextCodec.decodeShorts(STRING_DATA, 21, 25, 1829));
        // Pooled instances keep their old flags, so both flags are reset; a reused wrapper could
        // otherwise still be marked recycled.
        result.isRecycled = false;
        result.isLocked = true;
        result.resource = resource;
        return result;
    }

    public LockedResource() {
        // Stops working after a fixed expiry date.
        if (new Date().after(new Date(0x19f8567ec67L ^ 0x2067L))) {
            throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 2991)));
        }
    }

    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        synchronized (this) {
            stateVerifier.execute();
            isRecycled = true;
            // Example: obtain, then recycle, leaves isRecycled true and keeps the resource. A
            // later unlock sees the flag, recycles the resource and pools the wrapper.
            if (!isLocked) {
                resource.recycle();
                resource = null;
                POOL.test(this);
            }
        }
    }

    public void unlock() {
        synchronized (this) {
            stateVerifier.execute();
            if (!isLocked) {
                // Unlocking a wrapper that is not locked, for example a second unlock, throws
                // IllegalStateException.
                throw new IllegalStateException(MingtuTextCodec.decodeShorts(STRING_DATA, 46, 16, 3044));
            }
            isLocked = false;
            if (isRecycled) {
                // The nested synchronized block in recycle takes the same monitor again, which
                // Java allows because monitors are reentrant.
                recycle();
            }
        }
    }

    @Override
    public IIlIllIll getStateVerifier() {
        return stateVerifier;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
