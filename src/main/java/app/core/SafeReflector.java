/*
 * Wraps reflection so that each failure is stored in error and the call returns null or this
 * instead of throwing. The shared state is type, target and error: create or wrap2 set the type,
 * setTarget records the instance, and later calls act on them. Member calls check fail() and are
 * skipped while the type is missing or an error remains. The lookups method, field and constructor
 * check only for a missing type. Each attempt resets error before it runs.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

// wrapper that records reflection failures instead of throwing them
public class SafeReflector extends Reflector {

    /**
     * Holds the throwable from the latest attempted step, or null after a success; a lookup run
     * after a failure resets it, so that earlier failure is lost.
     */
    public Throwable error;

    // creates a wrapper for the given type carrying the given error
    public static SafeReflector create(Class<?> type, Throwable err) {
        SafeReflector r = new SafeReflector();
        r.type = type;
        r.error = err;
        return r;
    }

    public static SafeReflector wrap2(Object v) {

        if (v == null) {
            // A null value gives a wrapper with no type whose error is built from entries 21 to 34
            // of stringTable, so every later call on it does nothing.
            Throwable err = new ReflectionException(
                    MingtuTextCodec.decodeShorts(stringTable, 0x15, 0x0e, 0x1a1));

            return create(null, err);
        }

        SafeReflector r = create(v.getClass(), null);
        // setTarget runs checkInstance on v, so a mismatch is stored in error rather than thrown.
        r.setTarget(v);
        return r;
    }

    @Override
    public Reflector constructor(Class[] a) {

        // Only a missing type stops this; an earlier error does not, and a successful call clears
        // it.
        if (!missingType()) {
            try {
                error = null;
                super.constructor(a);
            } catch (Throwable t) {
                error = t;
            }
        }
        return this;
    }

    @Override
    public <UwU> UwU newInstance(Object... a) {
        // Any exception from the superclass call becomes error, and the result is null.
        if (fail()) return null;
        try {
            error = null;
            return super.newInstance(a);
        } catch (Throwable t) {
            error = t;
            return null;
        }
    }

    @Override
    public Reflector method(String a, Class[] b) {
        setSignature(a, b);
        return this;
    }

    @Override
    public <UwU> UwU callOn(Object t, Object... a) {
        if (fail()) return null;
        try {
            error = null;
            return super.callOn(t, a);
        } catch (Throwable e) {
            error = e;
            return null;
        }
    }

    @Override
    public Reflector field(String a) {
        setName(a);
        return this;
    }

    @Override
    public <UwU> UwU get() {
        if (fail()) return null;
        try {
            error = null;
            return super.get();
        } catch (Throwable t) {
            error = t;
            return null;
        }
    }

    @Override
    public Reflector setFieldOf(Object a, Object b) {
        if (!fail()) {
            try {
                error = null;
                super.setFieldOf(a, b);
            } catch (Throwable t) {
                error = t;
            }
        }
        return this;
    }

    @Override
    public <UwU> UwU call(Object... args) {
        if (fail()) return null;
        try {
            error = null;
            // Goes through this class's callOn, which already catches, so this catch only sees
            // what escapes it.
            return callOn(target, args);
        } catch (Throwable e) {
            error = e;
            return null;
        }
    }

    @Override
    public <UwU> UwU getOf(Object t) {
        if (fail()) return null;
        try {
            error = null;
            return super.getOf(t);
        } catch (Throwable e) {
            error = e;
            return null;
        }
    }

    @Override
    public Reflector setFieldValue(Object a) {
        setValue(a);
        return this;
    }

    public SafeReflector setName(String a) {
        if (missingType()) return this;
        try {
            error = null;
            super.field(a);
        } catch (Throwable t) {
            error = t;
        }
        return this;
    }

    public SafeReflector setSignature(String a, Class<?>... b) {
        if (missingType()) return this;
        try {
            error = null;
            super.method(a, b);
        } catch (Throwable t) {
            error = t;
        }
        return this;
    }

    public SafeReflector setTarget(Object a) {
        if (missingType()) return this;
        try {
            error = null;
            checkInstance(a);
            target = a;
        } catch (Throwable t) {
            error = t;
        }
        return this;
    }

    public SafeReflector setValue(Object a) {
        if (fail()) return this;
        try {
            error = null;
            // Writes to the stored target through setFieldOf, which checks fail() again and
            // records its own error.
            setFieldOf(target, a);
        } catch (Throwable t) {
            error = t;
        }
        return this;
    }

    public boolean fail() {
        // True when no type is set or the last attempted step left an error.
        return missingType() || error != null;
    }

    public boolean missingType() {
        return type == null;
    }

    private static final short[] stringTable = new short[] {
            17048, -25968, 26560, 23728, 24564, -30905, 32490, 27534, 20816, 24210,
            27581, -3154, -30891, 24066, 24007, -27597, -25359, -28907, 24436, 26898,
            32490, 501, 472, 465, 452, 385, 470, 448, 466, 385, 463, 468, 461, 461, 384
	};
	public SafeReflector() {
		try {
			// Every instance, including those from create and wrap2, passes through this clock
			// check, so after the fixed instant no wrapper can be made.
			if ((new Date()).after(new Date(0x19f8567eed1L ^ 0x22d1L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(stringTable, 0, 21, 3234));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
