package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class ExpiringMarker extends AbstractMessage {
	/**
	 * After the expiry date this throws a plain checked Throwable, so every caller must declare or
	 * catch it.
	 */
	public ExpiringMarker() throws Throwable {
		// Refuses to work past a fixed expiry date.
		if (new Date().after(new Date(0x19f8567ddf1L ^ 0x11f1L))) {
			throw new Throwable(MingtuTextCodec.decodeShorts((new short[]{16901, -26099, 26461, 23597, 24425, -30758, 32375, 27411, 20941, 24079, 27424, -3277, -30776, 24223, 23898, -27474, -25492, -28792, 24553, 27023, 32375}), (char)0 + 0, 21, 3135));
		}
	}
}
