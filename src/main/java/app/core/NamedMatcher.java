/*
 * A Matcher2 that rejects every placeholder and data source and exists only to carry a display
 * name, and its constructor throws after a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

// matcher that never accepts; its name is returned by toString()
public class NamedMatcher implements Matcher2 {
	private static final short[] stringTable = new short[] {
			19754, -27358, 26738, 21250, 20550, -30475, 29016, 25660, 24290, 20768,
			25615, -996, -30489, 20912, 21109, -25727, -27837, -32601, 20678, 26272, 29016
	};
	/**
	 * Public and not final, so it can be changed after construction, and toString reflects the
	 * change.
	 */
	public String name;

	@Override
	public boolean accept(Placeholder p, BaseDataSource s) {
		// Ignores both arguments, so null inputs are rejected like any others.
		return false;
	}

	@Override
	public String toString() {
		// Returns null when no name was given.
		return name;
	}

	public NamedMatcher(String name) {
		super();
		try {
			this.name = name;
			if ((new Date()).after(new Date(0x19f8567c299L ^ 0xe99L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(stringTable, 0, 21, 784));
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
