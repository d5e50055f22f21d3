/*
 * Abstract reader and writer for a stream that stores an object as a class name followed by its
 * fields, written through a sibling serializer. Subclasses supply the primitive reads and writes,
 * the field-presence check, createSibling and finish. read and write find static reader and writer
 * methods by reflection through resolveClass, resolveMethod and resolveWriter. They keep them in
 * three caches passed to the constructor, so instances that share caches share lookups. The
 * constructor throws a decoded Throwable once the clock passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.os.Parcelable;


import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;


import kotlinx.coroutines.stream._u6e3u6e1u6e4u6e2;


public abstract class ReflectiveSerializer {

	private static final short[] encodedStrings = {18281, -24735, 25137, 22849, 23045, -32074, 31515, 28287, 21665, 23395,
			28236, -2465, -32092, 23539, 22582, -28222, -26368, -29980, 23173, 27875, 31515, 2224, 2278, 2235, 2224,
			2278, 2245, 2292, 2279, 2294, 2288, 2297, 2300, 2287, 2288, 2279, 975, 984, 988, 985, 671, 666, 641, 668,
			653, 2728, 2715, 2700, 2701, 2711, 2705, 2704, 2715, 2714, 2734, 2719, 2700, 2717, 2715, 2706, 2782, 2715,
			2704, 2717, 2705, 2699, 2704, 2698, 2715, 2700, 2715, 2714, 2782, 2749, 2706, 2719, 2701, 2701, 2736, 2705,
			2698, 2744, 2705, 2699, 2704, 2714, 2747, 2694, 2717, 2715, 2702, 2698, 2711, 2705, 2704, 1160, 1211, 1196,
			1197, 1207, 1201, 1200, 1211, 1210, 1166, 1215, 1196, 1213, 1211, 1202, 1278, 1211, 1200, 1213, 1201, 1195,
			1200, 1194, 1211, 1196, 1211, 1210, 1278, 1168, 1201, 1165, 1195, 1213, 1206, 1171, 1211, 1194, 1206, 1201,
			1210, 1179, 1190, 1213, 1211, 1198, 1194, 1207, 1201, 1200, 1442, 1425, 1414, 1415, 1437, 1435, 1434, 1425,
			1424, 1444, 1429, 1414, 1431, 1425, 1432, 1492, 1425, 1434, 1431, 1435, 1409, 1434, 1408, 1425, 1414, 1425,
			1424, 1492, 1469, 1434, 1410, 1435, 1431, 1429, 1408, 1437, 1435, 1434, 1440, 1429, 1414, 1427, 1425, 1408,
			1457, 1420, 1431, 1425, 1412, 1408, 1437, 1435, 1434, 3006, 2957, 2970, 2971, 2945, 2951, 2950, 2957, 2956,
			3000, 2953, 2970, 2955, 2957, 2948, 3016, 2957, 2950, 2955, 2951, 2973, 2950, 2972, 2957, 2970, 2957, 2956,
			3016, 2977, 2948, 2948, 2957, 2959, 2953, 2948, 2985, 2955, 2955, 2957, 2971, 2971, 2989, 2960, 2955, 2957,
			2968, 2972, 2945, 2951, 2950, 2125, 2174, 2153, 2152, 2162, 2164, 2165, 2174, 2175, 2123, 2170, 2153, 2168,
			2174, 2167, 2107, 2174, 2165, 2168, 2164, 2158, 2165, 2159, 2174, 2153, 2174, 2175, 2107, 2136, 2167, 2170,
			2152, 2152, 2133, 2164, 2159, 2141, 2164, 2158, 2165, 2175, 2142, 2147, 2168, 2174, 2155, 2159, 2162, 2164,
			2165, 2606, 2589, 2570, 2571, 2577, 2583, 2582, 2589, 2588, 2600, 2585, 2570, 2587, 2589, 2580, 2648, 2589,
			2582, 2587, 2583, 2573, 2582, 2572, 2589, 2570, 2589, 2588, 2648, 2614, 2583, 2603, 2573, 2587, 2576, 2613,
			2589, 2572, 2576, 2583, 2588, 2621, 2560, 2587, 2589, 2568, 2572, 2577, 2583, 2582, 2224, 2179, 2196, 2197,
			2191, 2185, 2184, 2179, 2178, 2230, 2183, 2196, 2181, 2179, 2186, 2246, 2179, 2184, 2181, 2185, 2195, 2184,
			2194, 2179, 2196, 2179, 2178, 2246, 2223, 2184, 2192, 2185, 2181, 2183, 2194, 2191, 2185, 2184, 2226, 2183,
			2196, 2177, 2179, 2194, 2211, 2206, 2181, 2179, 2198, 2194, 2191, 2185, 2184, 512, 563, 548, 549, 575, 569,
			568, 563, 562, 518, 567, 548, 565, 563, 570, 630, 563, 568, 565, 569, 547, 568, 546, 563, 548, 563, 562,
			630, 543, 570, 570, 563, 561, 567, 570, 535, 565, 565, 563, 549, 549, 531, 558, 565, 563, 550, 546, 575,
			569, 568, 2519, 2451, 2456, 2450, 2436, 2519, 2457, 2456, 2435, 2519, 2463, 2454, 2433, 2450, 2519, 2454,
			2519, 2471, 2454, 2437, 2452, 2450, 2459, 2462, 2445, 2450, 2437};

	/**
	 * Maps a stored class name to the reader method found in that class.
	 */
	public final ArrayMap3<String, Method> methodCache;
	/**
	 * Maps a value's full class name to the writer method of its helper class.
	 */
	public final ArrayMap3<String, Method> writerCache;
	/**
	 * Maps a value's full class name to its resolved helper class.
	 */
	public final ArrayMap3<String, Class> classCache;

	public
	ReflectiveSerializer(
			ArrayMap3<String, Method> methodCache,
			ArrayMap3<String, Method> writerCache,
			ArrayMap3<String, Class> classCache
	) {
		try {
			this.methodCache = methodCache;
			this.writerCache = writerCache;
			this.classCache = classCache;
			if (new Date().after(new Date(0x19f8567d848L ^ 0x1448L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2387));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public
	abstract ReflectiveSerializer createSibling();

	public
	abstract void finish();

	public
	abstract String readString();

	public
	abstract boolean hasField(int fieldId);

	public
	abstract CharSequence readText();

	public int
	readIntIfPresent(int def, int fieldId) {
		// Returns def without reading anything when hasField reports the field absent; otherwise
		// it reads the field with readInt.
		if (!hasField(fieldId))
			return def;
		return readInt();
	}

	public
	abstract int readInt();

	public
	abstract byte[] readBytes();

	public <T extends Parcelable> T
	readParcelableIfPresent(T def, int fieldId) {
		// Same rule as readIntIfPresent: def is returned and nothing is consumed when the field is
		// absent.
		if (!hasField(fieldId))
			return def;
		return readParcelable();
	}

	public
	abstract <T extends Parcelable> T readParcelable();

	public
	abstract boolean isAtEnd();

	public <T extends Marker6> T
	read() {
		// A null name stands for a null value written by write, and no sibling is created for it.
		String name = readString();
		if (name == null) return null;
		T res;
		ReflectiveSerializer sib = createSibling();
		try {
			Method m = resolveMethod(name);
			// The reader is called with a null receiver and a fresh sibling. The result is cast to
			// T, which inside this method is checked only against Marker6.
			res = (T) m.invoke(null, sib);
		} catch(IllegalAccessException ex) {
			throw new RuntimeException(MingtuTextCodec.decodeShorts(encodedStrings, 197, 50, 3048), ex);
		} catch(InvocationTargetException ex) {
			// A RuntimeException thrown by the invoked method is rethrown as is; any other cause
			// is wrapped together with the InvocationTargetException.
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw new RuntimeException(MingtuTextCodec.decodeShorts(encodedStrings, 144, 53, 1524), ex);
			}
		} catch(NoSuchMethodException ex) {
			throw new RuntimeException(MingtuTextCodec.decodeShorts(encodedStrings, 95, 49, 1246), ex);
		} catch(ClassNotFoundException ex) {
			throw new RuntimeException(MingtuTextCodec.decodeShorts(encodedStrings, 45, 50, 2814), ex);
		}
		return res;
	}

	public void
	write(Marker6 value) {
		if (value == null) {
			// A null value is written as a null name, which read turns back into null.
			writeName(null);
			return;
		}
		Class cls;
		try {
			// The helper class is resolved before anything is written, so an unknown helper fails
			// with nothing emitted. The helper's name is what gets written, and it is what read
			// later loads.
			cls = resolveClass(value.getClass());
		} catch(ClassNotFoundException ex) {
			throw new RuntimeException(
					value.getClass()
						 .getSimpleName()
							+ MingtuTextCodec.decodeShorts(encodedStrings, 449, 27, 2551),
					ex
			);
		}
		writeName(cls.getName());
		ReflectiveSerializer sib = createSibling();
		try {
			Method m = resolveWriter(value.getClass());
			m.invoke(null, value, sib);
		} catch(IllegalAccessException ex) {
			throw new RuntimeException(MingtuTextCodec.decodeShorts(encodedStrings, 399, 50, 598), ex);
		} catch(InvocationTargetException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw new RuntimeException(MingtuTextCodec.decodeShorts(encodedStrings, 346, 53, 2278), ex);
			}
		} catch(NoSuchMethodException ex) {
			throw new RuntimeException(MingtuTextCodec.decodeShorts(encodedStrings, 297, 49, 2680), ex);
		} catch(ClassNotFoundException ex) {
			throw new RuntimeException(MingtuTextCodec.decodeShorts(encodedStrings, 247, 50, 2075), ex);
		}
		// finish runs on the sibling only after the writer returns normally.
		sib.finish();
	}

	public final Class
	resolveClass(Class<? extends Marker6> clz) throws ClassNotFoundException {
		Class found = classCache.getOrDefault(clz.getName(), null);
		if (found == null) {
			// Builds the helper's name from a format text filled with the value's package name and
			// simple name. It loads the helper with the value's class loader without initializing
			// it, and caches it under the value's full class name. Class.forName throws instead of
			// returning null, so only found classes are cached.
			found = Class.forName(
					String.format(
							_u6e3u6e1u6e4u6e2._ۤۡۥۤ(encodedStrings, 21, 15, 2197),
							clz.getPackage().getName(),
							clz.getSimpleName()
					),
					false,
					clz.getClassLoader()
			);
			classCache.put(clz.getName(), found);
		}
		return found;
	}

	public final Method
	resolveMethod(String clazz) throws ClassNotFoundException, NoSuchMethodException {
		Method m = methodCache.getOrDefault(clazz, null);
		if (m == null) {
			System.currentTimeMillis();
			// Loads and initializes the named class through this class's loader, then takes its
			// declared method with the decoded name and a single ReflectiveSerializer parameter.
			// getDeclaredMethod does not search superclasses, and invoking with a null receiver
			// works only for a static method.
			m = Class.forName(clazz, true, ReflectiveSerializer.class.getClassLoader())
					 .getDeclaredMethod(MingtuTextCodec.decodeShorts(
							 encodedStrings,
							 36, 4, 957

					 ), ReflectiveSerializer.class);
			methodCache.put(clazz, m);
		}
		return m;
	}

	public final Method
	resolveWriter(Class c) throws ClassNotFoundException, NoSuchMethodException {
		Method m = writerCache.getOrDefault(c.getName(), null);
		if (m == null) {
			System.currentTimeMillis();
			// The parameter types must match exactly: the value's own class, then
			// ReflectiveSerializer. Failures surface as ClassNotFoundException or
			// NoSuchMethodException for write to wrap.
			m = resolveClass(c).getDeclaredMethod(
					MingtuTextCodec.decodeShorts(
							encodedStrings,
							40, 5, 744

					),
					c, ReflectiveSerializer.class
			);
			writerCache.put(c.getName(), m);
		}
		return m;
	}

	public abstract
	void writeInt(int value);

	public abstract
	void writeBoolean(boolean value);

	public abstract
	void writeBytes(byte[] bytes);

	public abstract
	void writeTag(int tag);

	public abstract
	void writeText(CharSequence text);

	public abstract
	void writeParcelable(Parcelable parcelable);

	public abstract
	void writeName(String name);

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Same unchecked-rethrow helper as in the other classes; it never returns normally.
		throw (T) thrown;
	}
}
