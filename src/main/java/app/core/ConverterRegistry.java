package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * converters starts empty for each instance. defaultConverter is a single ObjectFactory2 shared by
 * all instances, created when the class initialises.
 */
public class ConverterRegistry {
	public final Map<Class<?>, TypeEncoder<?>> converters;
	public static final TypeEncoder<?> defaultConverter;

	public ConverterRegistry() {
		this.converters = new HashMap<>();
		try {
			// Refuses to work past a fixed expiry date.
			if (new Date().after(new Date(0x19f8567d310L ^ 0x1f10L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts((new short[]{18377, -24639, 25233, 23009, 23205, -32234, 31675, 28383, 21505, 23491, 28396, -2305, -32252, 23379, 22678, -28318, -26208, -30140, 23077, 27715, 31675}), (char)0 + 0, 21, 2547));
			}
		} catch (Throwable e) {
			// The expiry Throwable is rethrown unwrapped, so construction fails with it directly.
			throw sneakyThrow(e);
		}
	}

	static {
		defaultConverter = new ObjectFactory2();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
