/*
 * Accepts File models and turns each one into load data that pairs a DigestibleValue key with a
 * FileByteBufferFetcher for the same file. Width, height and options do not affect the result. The
 * constructor throws once the clock passes a cutoff.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.File;
import java.util.Date;

public class FileModelLoader2 implements ModelLoader2 {
	private static final short[] ENCODED_STRINGS = {18711, -28385, 27727, 22335, 21627, -29496, 30053, 24577, 23263, 21789,
			24626, -2015, -29478, 21901, 22088, -24644, -26754, -31590, 21755, 25245, 30053};

	@Override
	public boolean handles(Object anyObject) {
		// The cast is the only check made. A non-File argument throws ClassCastException, and
		// every File yields true.
		final File file = (File) anyObject;
		return true;
	}

	@Override
	public ModelLoadData buildLoadData(Object anyObject, int width, int height, Options options) {
		// Builds the key and the fetcher from the same file, so both refer to one path.
		final File file = (File) anyObject;
		return new ModelLoadData<>(new DigestibleValue(file), new FileByteBufferFetcher(file));
	}

	public FileModelLoader2() {
		try {
			// Refuses to work after a fixed date
			if (new Date().after(new Date(0x19f8567c10dL ^ 0xd0dL))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1837));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to the erased T rethrows the original throwable without a throws
		// clause.
		throw (T) thrown;
	}
}
