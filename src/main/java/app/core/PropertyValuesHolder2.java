package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;



/**
 * Holds the keyframes for one property and pushes the current value to a target through a
 * listener, a reflected setter, or both.
 */
public class PropertyValuesHolder2 implements Cloneable {
	public static final TypeConverter halfValueType;
	public static final TypeConverter fullValueType;
	public String propertyName;
	public Class valueType;
	public Method setter = null;
	public Method getter = null;
	public InterpolatorChain keyframes = null;
	public TypeConverter evaluator;
	public Argument listener;
	public Object currentValue;
	public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
	public final Object[] invokeArgs = new Object[1];
	public static Class[] floatTypes;
	public static Class[] intTypes;
	public static Class[] doubleTypes;
	public static final HashMap<Class, HashMap<String, Method>> setterCache;
	public static final HashMap<Class, HashMap<String, Method>> getterCache;

	public PropertyValuesHolder2(Argument property, EmptyHolder2 holder) {
		try {
			this.listener = property;
			// With a null property, propertyName stays null and the expiry check is skipped.
			if (property != null) {
				propertyName = property.name;
				// Refuses to work past a fixed expiry date.
				if (new Date().after(new Date(0x19f8567c4fdL ^ 0x8fdL))) {
					throw new Throwable(MingtuTextCodec.decodeShorts((new short[]{18429, -24587, 25253, 22997, 23185, -32222, 31631, 28395, 21557, 23543, 28376, -2357, -32208, 23399, 22690, -28330, -26220, -30096, 23057, 27767, 31631, 18152, -24864, 25520, 22720, 23428, -31945, 31386, 28670, 21792, 23266, 28621, -2082, -31963, 23154, 22967, -28605, -26495, -29851, 23300, 28002, 31386, 1128, 1150, 1135, 1314, 1336}), (char)0 + 21, 21, 2258));
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void setFloatValue(float fraction) {
		// keyframes must already be a KeyframeInterpolator. Before setFloatValues it is null, and
		// interpolate throws NullPointerException.
		currentValue = ((KeyframeInterpolator) keyframes).interpolate(fraction);
	}

	public PropertyValuesHolder2 copyHolder() {
		try {
			// super.clone copies fields shallowly, so the copy shares lock and invokeArgs with
			// this holder. Only keyframes is given its own clone below.
			PropertyValuesHolder2 copy = (PropertyValuesHolder2) super.clone();
			copy.propertyName = propertyName;
			copy.listener = listener;
			copy.keyframes = ((KeyframeInterpolator) keyframes).clone();
			copy.evaluator = evaluator;
			return copy;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * The method name is the prefix plus the property name with its first letter upper-cased. For
	 * example, prefix "get" with name "width" gives "getWidth". A null or empty name leaves just
	 * the prefix.
	 */
	public final Method findAccessor(Class target, String prefix, Class valueClass) {
		String methodName = prefix;
		String name = propertyName;
		if (name != null && name.length() != 0) {
			char first = Character.toUpperCase(name.charAt((char)0 + 0));
			String rest = name.substring((char)0 + 1);
			methodName = prefix + first + rest;
		}

		Method method = null;
		try {
			if (valueClass == null) {
				method = target.getMethod(methodName);
			} else {
				Class[] parameterTypes = new Class[(char)0 + 1];
				Class[] candidates;
				// Candidates are chosen from valueType, not valueClass, so valueType must be
				// non-null here. Float.TYPE set by setFloatValues does not equal Float.class, so
				// it takes the single-candidate branch.
				if (valueType.equals(Float.class)) {
					candidates = floatTypes;
				} else if (valueType.equals(Integer.class)) {
					candidates = intTypes;
				} else if (valueType.equals(Double.class)) {
					candidates = doubleTypes;
				} else {
					candidates = new Class[]{valueType};
				}

				// Try each compatible parameter type, public methods first.
				for (Class candidate : candidates) {
					parameterTypes[(char)0 + 0] = candidate;

					try {
						method = target.getMethod(methodName, parameterTypes);
						// On a match, valueType is narrowed to the parameter type actually found.
						valueType = candidate;
						return method;
					} catch (NoSuchMethodException e) {
					}

					try {
						// getDeclaredMethod sees non-public methods but only those declared on
						// target itself, not on its superclasses.
						method = target.getDeclaredMethod(methodName, parameterTypes);
						method.setAccessible(true);
						valueType = candidate;
						return method;
					} catch (NoSuchMethodException e) {
					}
				}
				Objects.toString(valueType);
			}
		} catch (NoSuchMethodException e) {
			// This is reached only when the no-argument public lookup fails; it retries among
			// declared methods. If no candidate matches, null is returned.
			try {
				method = target.getDeclaredMethod(methodName);
				method.setAccessible(true);
			} catch (NoSuchMethodException e1) {
				e.toString();
			}
		}

		return method;
	}

	public void setFloatValues(float... values) {
		// An empty array reaches the else branch, and values[0] throws
		// ArrayIndexOutOfBoundsException.
		valueType = Float.TYPE;
		int count = values.length;
		// At least two frames are always built. A single value gets a frame at fraction 0 with no
		// value and the value at fraction 1. Three values sit at fractions 0, 0.5 and 1.
		FloatValue[] frames = new FloatValue[Math.max(count, 2)];
		if (count == 1) {
			frames[(char)0 + 0] = new FloatValue((char)0 + 0.0F);
			float value = values[(char)0 + 0];
			frames[(char)0 + 1] = new FloatValue(1.0F, value);
		} else {
			float first = values[(char)0 + 0];
			frames[(char)0 + 0] = new FloatValue((char)0 + 0.0F, first);

			for (int i = 1; i < count; ++i) {
				float value = values[i];
				frames[i] = new FloatValue((float)i / (count - 1), value);
			}
		}

		keyframes = new KeyframeInterpolator(frames);
	}

	public PropertyValuesHolder2(String propertyName, EmptyHolder2 holder) {
		try {
			this.propertyName = propertyName;
			// Refuses to work past a fixed expiry date.
			if (new Date().after(new Date(0x19f8567c605L ^ 0xa05L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts((new short[]{18429, -24587, 25253, 22997, 23185, -32222, 31631, 28395, 21557, 23543, 28376, -2357, -32208, 23399, 22690, -28330, -26220, -30096, 23057, 27767, 31631}), (char)0 + 0, 21, 2503));
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public Object clone() {
		return this.copyHolder();
	}

	public Object getCurrentValue() {
		return currentValue;
	}

	public void invokeOnTarget(Object target) {
		// The listener runs first, then the setter. Exceptions thrown by the setter are swallowed.
		if (listener != null) {
			listener.set(target, getCurrentValue());
		}

		try {
			if (setter != null) {
				invokeArgs[(char)0 + 0] = getCurrentValue();
				setter.invoke(target, invokeArgs);
			}
		} catch (InvocationTargetException e) {
			e.toString();
		} catch (IllegalAccessException e) {
			e.toString();
		}
	}

	public void resolveSetter(Class target) {
		setter = getCachedMethod(target, setterCache, MingtuTextCodec.decodeShorts((new short[]{18429, -24587, 25253, 22997, 23185, -32222, 31631, 28395, 21557, 23543, 28376, -2357, -32208, 23399, 22690, -28330, -26220, -30096, 23057, 27767, 31631, 18152, -24864, 25520, 22720, 23428, -31945, 31386, 28670, 21792, 23266, 28621, -2082, -31963, 23154, 22967, -28605, -26495, -29851, 23300, 28002, 31386, 1128, 1150, 1135, 1314, 1336}), (char)0 + 42, 3, 1051), valueType);
	}

	public final Method getCachedMethod(Class target, HashMap<Class, HashMap<String, Method>> cache, String prefix, Class valueClass) {
		Method method = null;

		try {
			lock.writeLock().lock();
			// Lookups key on target class, then property name. A cached null is treated as a miss,
			// so a failed lookup is searched again on every call.
			HashMap<String, Method> methods = cache.get(target);
			if (methods != null) {
				method = methods.get(propertyName);
			}

			if (method == null) {
				method = this.findAccessor(target, prefix, valueClass);
				if (methods == null) {
					methods = new HashMap<>();
					cache.put(target, methods);
				}

				methods.put(propertyName, method);
			}
		} finally {
			// Unlocking in finally keeps a throwing lookup from leaving the write lock held.
			lock.writeLock().unlock();
		}

		return method;
	}

	@Override
	public String toString() {
		// keyframes must be set, or toString throws NullPointerException.
		return propertyName + MingtuTextCodec.decodeShorts((new short[]{18429, -24587, 25253, 22997, 23185, -32222, 31631, 28395, 21557, 23543, 28376, -2357, -32208, 23399, 22690, -28330, -26220, -30096, 23057, 27767, 31631, 18152, -24864, 25520, 22720, 23428, -31945, 31386, 28670, 21792, 23266, 28621, -2082, -31963, 23154, 22967, -28605, -26495, -29851, 23300, 28002, 31386, 1128, 1150, 1135, 1314, 1336}), (char)0 + 45, 2, 1304) + keyframes.toString();
	}

	static {
		fullValueType = new PrimitiveTypeConverter((char)0 + 10);
		halfValueType = new PrimitiveTypeConverter((char)0 + 9);
		// Array order is search order: the exact primitive, then its box, then the other numeric
		// types.
		floatTypes = new Class[]{Float.TYPE, Float.class, Double.TYPE, Integer.TYPE, Double.class, Integer.class};
		intTypes = new Class[]{Integer.TYPE, Integer.class, Float.TYPE, Double.TYPE, Float.class, Double.class};
		doubleTypes = new Class[]{Double.TYPE, Double.class, Float.TYPE, Integer.TYPE, Float.class, Integer.class};
		setterCache = new HashMap();
		getterCache = new HashMap();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
