/*
 * A BaseReader of DataRecord values that passes the event listener to its superclass and does not
 * use the ClickGateHook argument. Its constructor throws a decoded Throwable once the clock passes
 * a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class ValueReader extends BaseReader<DataRecord> {
	private static final short[] encodedStrings = {18015, -25001, 25351, 22647, 23347, -31872, 31277, 28489, 21911, 23125,
			28538, -2199, -31854, 23237, 22784, -28428, -26570, -29742, 23475, 28117, 31277};

	public
	ValueReader(
			ClickGateHook source,
			EventListener spinEventQueue
	) {
		super(spinEventQueue);
		try {
			if (new Date().after(new Date(0x19f8567e8ccL ^ 0x24ccL))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2149));
			}
		} catch (Throwable undeclared$) {
			// rethrow$ lets the constructor raise that checked Throwable without declaring it.
			throw rethrow$(undeclared$);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
