/*
 * Creates threads that all share one name, decoded from ENCODED_STRINGS, and all run at the lowest
 * priority. The constructor takes a CacheCleanupTask and throws once the clock passes a cutoff.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
	private static final short[] ENCODED_STRINGS = {18413, -24603, 25269, 22981, 23169, -32206, 31647, 28411, 21541, 23527,
			28360, -2341, -32224, 23415, 22706, -28346, -26236, -30112, 23041, 27751, 31647, 2585, 2578, 2583, 2586,
			2587, 2643, 2586, 2583, 2573, 2581, 2643, 2578, 2572, 2571, 2643, 2589, 2591, 2589, 2582, 2587, 2643, 2570,
			2582, 2572, 2587, 2591, 2586};

	public PriorityThreadFactory(CacheCleanupTask cacheCleanupTask) {
		super();
		try {
			// Refuses to work after a fixed date
			if (new Date().after(new Date(0x19f8567eda1L ^ 0x21a1L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 2519));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Thread newThread(Runnable task) {
		// Locking on this makes concurrent calls create threads one at a time. Every thread gets
		// the same decoded name, so names do not tell them apart.
		synchronized (this) {
			Thread thread = new Thread(task, MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 27, 2686));
			// MIN_PRIORITY lets these threads yield to normal-priority work.
			thread.setPriority(Thread.MIN_PRIORITY);
			return thread;
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to the erased T rethrows the original throwable without a throws
		// clause.
		throw (T) thrown;
	}
}
