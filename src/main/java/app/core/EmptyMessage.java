/*
 * Defines a message type that adds no members of its own. Its constructor only checks the clock
 * and throws a Throwable carrying a decoded text once the current time passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class EmptyMessage extends AbstractMessage {
	private static final short[] encodedStrings = {17500, -25516, 24836, 23156, 22832, -32381, 30766, 27978, 22420, 22614,
			28025, -2710, -32367, 22726, 23299, -27913, -26059, -30255, 22960, 28630, 30766};

	public
	EmptyMessage() throws Throwable {
		if (new Date().after(new Date(0x19f8567de8dL ^ 0x128dL))) {
			throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2662));
		}
	}
}
