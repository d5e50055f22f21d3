/*
 * Calls AnnouncementManager.maybeShow for the first activity that reaches callActivityOnCreate,
 * then sets a shared AtomicBoolean so later activities skip it. The flag is supplied by the
 * caller, so several hooks given the same flag share one first-time call.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import com.priradex.mingtu.MingtuTextCodec;

public class OnCreateHook extends ActivityCallbacks {
	private static final short[] ENCODED_STRINGS = {18685, -28427, 28069, 22229, 21905, -29406, 29839, 25067, 23349, 21751,
			25048, -1589, -29392, 21607, 22434, -25002, -26988, -31376, 21777, 25463, 29839};
	public final AnnouncementManager hook;
	public final AtomicBoolean createdFlag;

	public OnCreateHook(AnnouncementManager hook, AtomicBoolean createdFlag) {
		this.hook = hook;
		this.createdFlag = createdFlag;
		try {
			// Refuses to be created after a fixed date
			if (new Date().after(new Date(0x19f8567cd61L ^ 0x161L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1735));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void callActivityOnCreate(Activity activity, Bundle bundle) {
		// maybeShow runs before the flag is set. If it throws, the flag stays false and the next
		// activity creation tries again.
		if (!createdFlag.get()) {
			AnnouncementManager.maybeShow(hook, activity);
			createdFlag.set(true);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
