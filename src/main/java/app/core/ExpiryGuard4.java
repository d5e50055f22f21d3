/*
 * A MarkerPayload marker whose only behaviour is a constructor that reads the system clock and
 * throws once it passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

// Refuses to be constructed after a fixed cutoff date.
public class ExpiryGuard4 implements TypedMarker<MarkerPayload> {
	private static final short[] stringTable = new short[] {
			16982, -26018, 26382, 23678, 24378, -30839, 32292, 27456, 20894, 24156,
			27507, -3232, -30821, 24268, 23817, -27395, -25537, -28709, 24506, 27100, 32292
	};
	public ExpiryGuard4() {
		try {
			// The instant is the XOR of two long constants, and new Date() reads the device clock,
			// so changing that clock changes the outcome.
			if ((new Date()).after(new Date(0x19f8567d889L ^ 0x1489L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(stringTable, 0, 21, 3180));
			}
		} catch (Throwable t) {
			// sneakyThrow lets a checked Throwable leave a constructor that declares none; the
			// throw keyword only tells the compiler the block ends here.
			throw sneakyThrow(t);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
