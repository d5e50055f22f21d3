/*
 * Holds a value that is replaced only on the main thread. Each replacement bumps version and then
 * starts dispatch with a null argument. The constructor throws once the clock passes a cutoff.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


public class ValueHolder extends LiveDataBase {
	private static final short[] ENCODED_STRINGS = {17039, -25977, 26583, 23719, 24547, -30896, 32509, 27545, 20807, 24197,
			27562, -3143, -30910, 24085, 24016, -27612, -25370, -28926, 24419, 26885, 32509, 2614, 2592, 2609, 2579,
			2596, 2601, 2608, 2592};

	public void updateValue(Object object) {
		// Asserts the main thread first. Version is incremented before the value changes, so each
		// update gets a new number.
		LiveDataBase.assertMainThread(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 8, 2629));
		version++;
		value = object;
		dispatchingValue(null);
	}

	public ValueHolder() throws Throwable {
		// Refuses to work after a fixed date
		if (new Date().after(new Date(0x19f8567d7e4L ^ 0x1be4L))) {
			throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 3253));
		}
	}
}
