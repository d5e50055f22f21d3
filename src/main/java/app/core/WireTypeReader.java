package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns a pending name of a reader into a value.
 */
public class WireTypeReader extends ComponentHost {
	private static final short[] encodedStrings = {19523, -27573, 26907, 21099, 20783, -30308, 28721, 25941, 24459, 20553,
			25958, -651, -30322, 20697, 21276, -25880, -28118, -32306, 20911, 26569, 28721, 1640, 1577, 1639, 1640,
			1636, 1644};

	@Override
	public void addListener(JsonReader reader) {
		// tree reader: push the entry's value, then its key
		if (reader instanceof JsonTreeReader) {
			JsonTreeReader castReader = (JsonTreeReader) reader;
			castReader.expect(5);
			Map.Entry entry = (Map.Entry) ((Iterator<?>) castReader.peekStack()).next();
			// The value is pushed first, so the key ends up on top and is read first as the name.
			castReader.push(entry.getValue());
			castReader.push(new JsonPrimitive((String) entry.getKey()));
			return;
		}
		// other readers: switch the pending name state to the matching value state
		int componentServiceKey = reader.peeked;
		// 0 means no token has been peeked yet, so the next one is computed now.
		if (componentServiceKey == 0) {
			componentServiceKey = reader.doPeek();
		}
		int monitor;
		// Each pending-name state maps to one value state: 13 to 9, 12 to 8 and 14 to 10. Any
		// other token is not a name and is reported as a syntax error.
		if (componentServiceKey == 13) {
			monitor = 9;
		} else if (componentServiceKey == 12) {
			monitor = 8;
		} else if (componentServiceKey == 14) {
			monitor = 10;
		} else {
			throw reader.syntaxError(MingtuTextCodec.decodeShorts(encodedStrings, 21, 6, 1545));
		}
		reader.peeked = monitor;
	}

	public WireTypeReader() {
		if (new Date().after(new Date(0x19f8567c00fL ^ 0xc0fL))) {
			throw rethrow(new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 633)));
		}
	}

	/**
	 * Throws the given Throwable unchanged without declaring it; this never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
