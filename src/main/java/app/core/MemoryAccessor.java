/*
 * Wraps a sun.misc.Unsafe instance for raw field, array and address access. Offset lookups and
 * int, long and object reads and writes go straight to Unsafe here, while byte, boolean, float,
 * double, bulk-copy and address access are left to subclasses. hasRequiredMethods checks by
 * reflection that the held Unsafe exposes the needed methods, returning false rather than
 * throwing. The unsafe field is public and mutable, so subclasses and callers share the same
 * instance.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.lang.reflect.Field;
import java.util.Date;




import sun.misc.Unsafe;

public abstract class MemoryAccessor {
  private static final short[] STRING_DATA = {18973, -28139, 28485, 21557, 22385, -28734, 30319, 25355, 22997, 22039,
      25400, -1237, -28720, 22151, 21826, -25418, -27532, -30832, 22513, 24983, 30319, 1485, 1472, 1480, 1479,
      1473, 1494, 1508, 1483, 1479, 1486, 1478, 1517, 1476, 1476, 1489, 1479, 1494, 2533, 2550, 2550, 2533, 2557,
      2502, 2533, 2551, 2529, 2507, 2530, 2530, 2551, 2529, 2544, 1215, 1196, 1196, 1215, 1191, 1175, 1200, 1210,
      1211, 1190, 1165, 1213, 1215, 1202, 1211, 2966, 2964, 2949, 3000, 2975, 2949, 401, 404, 405, 424, 399, 405,
      2362, 2360, 2345, 2321, 2354, 2355, 2362, 3138, 3143, 3142, 3198, 3165, 3164, 3157, 3051, 3049, 3064, 3011,
      3054, 3046, 3049, 3055, 3064, 3294, 3291, 3290, 3297, 3276, 3268, 3275, 3277, 3290};
  /**
   * May be null; hasRequiredMethods then reports false, while the final accessors below throw
   * NullPointerException.
   */
  public Unsafe unsafe;

  public MemoryAccessor(Unsafe unsafe) {
    try {
      this.unsafe = unsafe;
      // After this fixed instant, construction throws with a message decoded from STRING_DATA.
      if (new Date().after(new Date(0x19f8567dfc8L ^ 0x13c8L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 1063));
      }
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  /**
   * Offset of element zero in arrays of cls; element i sits at base plus i times arrayIndexScale,
   * so for an int array with scale 4, element 3 is at base + 12.
   */
  public final int arrayBaseOffset(Class<?> cls) {
    return this.unsafe.arrayBaseOffset(cls);
  }

  public final int arrayIndexScale(Class<?> cls) {
    return this.unsafe.arrayIndexScale(cls);
  }

  public abstract void copyMemory(long destOffset, byte[] array, long srcOffset, long length);

  public abstract void putDouble(Object obj, long offLong, double val);

  public abstract void putFloat(Object obj, long offLong, float val);

  public abstract void putBoolean(Object obj, long offLong, boolean val);

  public abstract double getDouble(Object obj, long offLong);

  public abstract float getFloat(Object obj, long offLong);

  public abstract boolean getBoolean(Object obj, long offLong);

  public abstract void putByte(Object obj, long offLong, byte val);

  public abstract byte getByte(Object obj, long offLong);

  public abstract boolean hasUnalignedAccess();

  public abstract byte getByteAtAddress(long address);

  public abstract long getLongAtAddress(long address);

  /**
   * Instance-field offset to pass, together with the object that holds the field, to getLong,
   * putInt and the other object-plus-offset accessors.
   */
  public final long fieldOffset(Field field) {
    return this.unsafe.objectFieldOffset(field);
  }

  public abstract Object staticFieldBase(Field field);

  public final long getLong(Object obj, long offset) {
    return this.unsafe.getLong(obj, offset);
  }

  public final void putInt(Object obj, long offset, int val) {
    this.unsafe.putInt(obj, offset, val);
  }

  public final int getInt(Object obj, long offset) {
    return this.unsafe.getInt(obj, offset);
  }

  public final void putLong(Object obj, long offset, long val) {
    this.unsafe.putLong(obj, offset, val);
  }

  public final void putObject(Object obj, long offset, Object val) {
    this.unsafe.putObject(obj, offset, val);
  }

  public final Object getObject(Object obj, long offset) {
    return this.unsafe.getObject(obj, offset);
  }

  /**
   * Each getMethod call looks up one public method by name and exact parameter types; the first
   * one that is absent throws NoSuchMethodException, which lands in the catch.
   */
  public boolean hasRequiredMethods() {
    if (unsafe == null) {
      return false;
    }
    try {
      // Uses the runtime class of the held instance, so a platform Unsafe with fewer methods is
      // detected here.
      Class<?> cls = unsafe.getClass();
      // Names come from STRING_DATA; the parameter lists checked are one taking a Field, two
      // taking a Class, and three pairs taking an object and a long offset, where each second
      // member adds an int, long or Object value.
      cls.getMethod(MingtuTextCodec.decodeShorts(STRING_DATA, 21, 17, 1442),
            Field.class);
      cls.getMethod(MingtuTextCodec.decodeShorts(STRING_DATA, 38, 15, 2436),
            Class.class);
      cls.getMethod(MingtuTextCodec.decodeShorts(STRING_DATA, 53, 15, 1246),
            Class.class);
      cls.getMethod(MingtuTextCodec.decodeShorts(STRING_DATA, 68, 6, 3057),
            Object.class, long.class);
      cls.getMethod(MingtuTextCodec.decodeShorts(STRING_DATA, 74, 6, 481),
            Object.class, long.class, int.class);
      cls.getMethod(MingtuTextCodec.decodeShorts(STRING_DATA, 80, 7, 2397),
            Object.class, long.class);
      cls.getMethod(MingtuTextCodec.decodeShorts(STRING_DATA, 87, 7, 3122),
            Object.class, long.class, long.class);
      cls.getMethod(MingtuTextCodec.decodeShorts(STRING_DATA, 94, 9, 2956),
            Object.class, long.class);
      cls.getMethod(MingtuTextCodec.decodeShorts(STRING_DATA, 103, 9, 3246),
            Object.class, long.class, Object.class);
      return true;
    } catch (Throwable e2) {
      // Any failure, including a SecurityException from reflection, is logged and turned into
      // false instead of propagating.
      ErrorLogger.handle(e2);
      return false;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
