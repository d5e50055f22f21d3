/*
 * Implements MemoryAccessor on top of sun.misc.Unsafe, mapping each typed get and put straight to
 * the matching Unsafe call. Two capability probes look up Unsafe methods by reflection.
 * hasRequiredMethods covers object-and-offset access to boolean, byte, float and double, and
 * hasUnalignedAccess covers raw-address reads, writes and copies. A missing method is logged
 * through ErrorLogger and the probe returns false. The accessors themselves pass offsets and
 * addresses through unchecked.
 */
package app.core;


import com.priradex.mingtu.MingtuTextCodec;

import java.lang.reflect.Field;
import java.util.Date;


import sun.misc.Unsafe;


public final class UnsafeMemoryAccessor extends MemoryAccessor {
    private static final short[] encodedStrings = {18914, -28182, 27834, 22474, 21646, -29635, 30096, 24820, 23082, 21992, 24775, -1836, -29649, 21880, 22205, -24759, -26741, -31633, 21518, 25192, 30096, 3291, 3289, 3272, 3326, 3269, 3272, 3289, 2892, 2889, 2888, 2942, 2885, 2888, 2905, 479, 477, 460, 506, 471, 471, 468, 477, 473, 470, 859, 862, 863, 873, 836, 836, 839, 846, 842, 837, 3233, 3235, 3250, 3200, 3242, 3241, 3239, 3250, 996, 993, 992, 978, 1016, 1019, 1013, 992, 1456, 1458, 1443, 1427, 1464, 1442, 1461, 1467, 1458, 1949, 1944, 1945, 1961, 1922, 1944, 1935, 1921, 1928, 3143, 3147, 3156, 3165, 3177, 3137, 3145, 3147, 3158, 3165, 2726, 2724, 2741, 2701, 2734, 2735, 2726, 1566, 1555, 1563, 1556, 1554, 1541, 1591, 1560, 1556, 1565, 1557, 1598, 1559, 1559, 1538, 1556, 1541, 2670, 2668, 2685, 2635, 2672, 2685, 2668, 2228, 2225, 2224, 2182, 2237, 2224, 2209, 2543, 2541, 2556, 2497, 2534, 2556, 1272, 1277, 1276, 1217, 1254, 1276, 2339, 2342, 2343, 2335, 2364, 2365, 2356};

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
        try {
            // Stops working after a fixed cut-off date
            if (new Date().after(new Date(0x19f8567cac4L ^ 0x6c4L)))
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2008));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean hasRequiredMethods() {
        // The base class probe runs first; if it fails, no reflection happens here.
        if (!super.hasRequiredMethods()) {
            return false;
        } else {
            try {
                Class unsafeClass = this.unsafe.getClass();
                // Each lookup throws NoSuchMethodException when absent, which the catch turns into
                // false; the eight signatures pair a reader (Object, long) with a writer (Object,
                // long, value) for byte, boolean, float and double.
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 21, 7, 3260), Object.class, Long.TYPE);
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 28, 7, 2876), Object.class, Long.TYPE, Byte.TYPE);
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 35, 10, 440), Object.class, Long.TYPE);
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 45, 10, 811), Object.class, Long.TYPE, Boolean.TYPE);
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 55, 8, 3270), Object.class, Long.TYPE);
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 63, 8, 916), Object.class, Long.TYPE, Float.TYPE);
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 71, 9, 1495), Object.class, Long.TYPE);
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 80, 9, 2029), Object.class, Long.TYPE, Double.TYPE);
                return true;
            } catch (Throwable e) {
                ErrorLogger.log(e);
                return false;
            }
        }
    }

    @Override
    public boolean hasUnalignedAccess() {
        // One name is looked up below with two signatures and another with both an object form and
        // an address form, so each is decoded once and reused.
        String overloadedName = MingtuTextCodec.decodeShorts(encodedStrings, 89, 10, 3108);
        String sharedName = MingtuTextCodec.decodeShorts(encodedStrings, 99, 7, 2753);
        boolean supported;
        if (this.unsafe != null) {
            try {
                Class unsafeClass = this.unsafe.getClass();
                // The first stage needs a method taking a Field, an (Object, long) method and a
                // non-null result from ErrorLogger.findAccessor; if any of them fails, the address
                // probes are skipped.
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 106, 17, 1649), Field.class);
                unsafeClass.getMethod(sharedName, Object.class, Long.TYPE);
                supported = ErrorLogger.findAccessor() != null;
            } catch (Throwable e) {
                ErrorLogger.log(e);
                supported = false;
            }
        } else {
            supported = false;
        }
        if (!supported) {
            return false;
        } else {
            try {
                Class unsafeClass = this.unsafe.getClass();
                // The second stage checks forms that take a raw long address, plus a three-long
                // and a five-argument overload of the same name; all must exist for the probe to
                // return true.
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 123, 7, 2569), Long.TYPE);
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 130, 7, 2244), Long.TYPE, Byte.TYPE);
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 137, 6, 2440), Long.TYPE);
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 143, 6, 1160), Long.TYPE, Integer.TYPE);
                unsafeClass.getMethod(sharedName, Long.TYPE);
                unsafeClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings, 149, 7, 2387), Long.TYPE, Long.TYPE);
                unsafeClass.getMethod(overloadedName, Long.TYPE, Long.TYPE, Long.TYPE);
                unsafeClass.getMethod(overloadedName, Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE);
                return true;
            } catch (Throwable e) {
                ErrorLogger.log(e);
                return false;
            }
        }
    }

    @Override
    public Object staticFieldBase(Field field) {
        // The inner calls give the static field's holder and offset, and the result is what
        // getObject returns for that pair, not the holder itself.
        return getObject(this.unsafe.staticFieldBase(field), this.unsafe.staticFieldOffset(field));
    }

    @Override
    public void copyMemory(long address, byte[] target, long targetIndex, long length) {
        // A null source object makes Unsafe treat address as an absolute memory address; the
        // destination offset adds byteArrayBaseOffset, so targetIndex 0 lands on the array's first
        // element, and no bounds are checked.
        this.unsafe.copyMemory(null, address, target, ErrorLogger.byteArrayBaseOffset + targetIndex, length);
    }

    @Override
    public byte getByteAtAddress(long address) {
        // Reads raw memory at an absolute address, which must point at readable memory, because
        // Unsafe does not guard such reads and a bad address can crash the JVM.
        return this.unsafe.getByte(address);
    }

    @Override
    public long getLongAtAddress(long address) {
        return this.unsafe.getLong(address);
    }

    @Override
    public boolean getBoolean(Object target, long offset) {
        // These object-and-offset accessors pass straight through; the offset must come from
        // Unsafe for the same object's field or array, since nothing is validated here.
        return this.unsafe.getBoolean(target, offset);
    }

    @Override
    public byte getByte(Object target, long offset) {
        return this.unsafe.getByte(target, offset);
    }

    @Override
    public float getFloat(Object target, long offset) {
        return this.unsafe.getFloat(target, offset);
    }

    @Override
    public double getDouble(Object target, long offset) {
        return this.unsafe.getDouble(target, offset);
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        this.unsafe.putBoolean(target, offset, value);
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        this.unsafe.putByte(target, offset, value);
    }

    @Override
    public void putFloat(Object target, long offset, float value) {
        this.unsafe.putFloat(target, offset, value);
    }

    @Override
    public void putDouble(Object target, long offset, double value) {
        this.unsafe.putDouble(target, offset, value);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
