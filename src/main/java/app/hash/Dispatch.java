/*
 * Static wrappers that the signature check calls to read the installed package's first signature
 * as text, box ints, compare strings and build objects by reflection, with checked exceptions
 * coming back unchecked.
 */
package app.hash;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.reflect.Constructor;

/**
 * Helpers of the signature check: the installed package's signature, strings and reflection.
 */
public class Dispatch {

    public static int tick() {
        return MingtuTextCodec.mixedSeed();
    }

    /**
     * The first signing certificate of the installed package. An unknown package throws.
     */
    public static Signature lookup(Context context) {
        try {
            // GET_SIGNATURES makes the signatures array filled in, and only element 0 is taken, so
            // an empty array would throw ArrayIndexOutOfBoundsException.
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0];
        } catch (PackageManager.NameNotFoundException e) {
            throw Dispatch.sneakyThrow(e);
        }
    }

    public static String asText(Signature signature) {
        return signature.toCharsString();
    }

    public static Integer box(int value) {
        return Integer.valueOf(value);
    }

    public static String build(StringBuilder builder) {
        return builder.toString();
    }

    public static boolean compare(String text, Object other) {
        // Uses String.equals, so an other that is not a String, such as a Boolean, is never equal.
        return text.equals(other);
    }

    public static Object construct(Constructor constructor, Object[] args) {
        try {
            // Every failure, including an InvocationTargetException that wraps the constructor's
            // own error, is rethrown unchecked without unwrapping.
            return constructor.newInstance(args);
        } catch (Exception e) {
            throw Dispatch.sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
