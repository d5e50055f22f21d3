/*
 * Static wrappers that the signature check calls to join, order and search strings, fetch the
 * application info, and find classes and constructors reflectively.
 */
package app.hash;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.reflect.Constructor;

/**
 * Helpers of the signature check: string comparison, the application info and reflection.
 */
public class Forward {

    public static int tick() {
        return MingtuTextCodec.mixedSeed();
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static int compare(String first, String second) {
        // Orders by UTF-16 units and returns a negative, zero or positive int; "a" against "b"
        // gives -1.
        return first.compareTo(second);
    }

    /**
     * True when part occurs anywhere in text.
     */
    public static boolean test(String text, String part) {
        return text.contains(part);
    }

    public static ApplicationInfo appInfo(Context context) {
        return context.getApplicationInfo();
    }

    public static Class classFor(String className) throws ClassNotFoundException {
        // Loads and initializes the class through the caller's loader, and a missing name throws
        // the declared ClassNotFoundException.
        return Class.forName(className);
    }

    public static Constructor constructorOf(Class type, Class[] parameterTypes) {
        try {
            // Finds only constructors declared on type itself, private ones included; a missing
            // signature is rethrown unchecked.
            return type.getDeclaredConstructor(parameterTypes);
        } catch (NoSuchMethodException e) {
            throw Forward.sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
