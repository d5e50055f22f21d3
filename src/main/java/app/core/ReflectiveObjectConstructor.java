/*
 * Builds new instances by calling a stored no-argument Constructor reflectively. An
 * InstantiationException or InvocationTargetException is turned into a RuntimeException whose
 * message puts ReflectionDiagnostics.describe of the constructor between two decoded text pieces.
 * Access failures go to ReflectionDiagnostics.propagate instead.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;


  public class ReflectiveObjectConstructor implements Factory {
  private static final short[] encodedShorts = {18173, -24843, 25509, 22741, 23441, -31966, 31375, 28651, 21813, 23287, 28632, -2101, -31952, 23143, 22946, -28586, -26476, -29840, 23313, 28023, 31375, 2879, 2872, 2927, 2929, 2924, 2928, 2872, 2934, 2935, 2872, 2937, 2922, 2943, 2923, 1027, 1060, 1068, 1065, 1056, 1057, 1125, 1073, 1066, 1125, 1068, 1067, 1075, 1066, 1070, 1056, 1125, 1062, 1066, 1067, 1078, 1073, 1079, 1072, 1062, 1073, 1066, 1079, 1125, 1122};
  public final Constructor constructor;

  public ReflectiveObjectConstructor(Constructor constructor) {
    this.constructor = constructor;
    if (new Date().after(new Date(0x19f8567d9a5L ^ 0x15a5L))) {
      throw rethrow(new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2247)));
    }
  }

  @Override
  public Object construct() {
    String decode = MingtuTextCodec.decodeShorts(encodedShorts, 21, 14, 2840);
    String decode2 = MingtuTextCodec.decodeShorts(encodedShorts, 35, 30, 1093);
    try {
      // The argument array is empty, so the wrapped constructor must take no parameters.
      return this.constructor.newInstance(new Object[0]);
    } catch (InstantiationException e) {
      throw new RuntimeException(HookLibLoader.builderOfString(decode2).append(ReflectionDiagnostics.describe(this.constructor)).append(decode).toString(), e);
    } catch (InvocationTargetException e2) {
      // The cause is passed on rather than the wrapper, so the caller sees the exception the
      // constructor itself threw.
      throw new RuntimeException(HookLibLoader.builderOfString(decode2).append(ReflectionDiagnostics.describe(this.constructor)).append(decode).toString(), e2.getCause());
    } catch (IllegalAccessException e3) {
      ReflectionDiagnostics.propagate(e3);
      // The method must end in a throw or return on this path; if propagate ever returned, this
      // would throw NullPointerException.
      throw null;
    }
  }

  // Throws the given throwable unchecked; the return type only lets callers write "throw".
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
