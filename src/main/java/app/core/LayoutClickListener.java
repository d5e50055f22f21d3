/*
 * Handles a tap by passing the captured activity, layout and enabled flag, the announcement
 * manager's parameters and a string decoded from stringTable to ActionLauncher.performAction. All
 * four captured values are fixed in the constructor, which throws once the clock passes a fixed
 * instant.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


public final class LayoutClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		AnnouncementManager manager = this.item;
		// The zeros and the string from entries 21 to 38 of stringTable are the same on every tap;
		// announcementParams is read at tap time, so later changes to it are used.
		ActionLauncher.performAction(this.activity, 0, 0, this.layout, this.enabled, manager.announcementParams, MingtuTextCodec.decodeShorts(stringTable, 21, 18, 0x15a));
	}

	public final AnnouncementManager item;
	public final Activity activity;
	public final RelativeLayout layout;
	public final boolean enabled;
	private static final short[] stringTable = new short[] {
			17982, -25034, 25446, 22550, 23378, -31775, 31308, 28456, 22006, 23092,
			28443, -2296, -31757, 23204, 22881, -28523, -26537, -29773, 23506, 28084,
			31308, 315, 308, 308, 309, 303, 308, 313, 319, 311, 319, 308, 302, 261,
			313, 310, 307, 313, 305
	};

	public LayoutClickListener(final AnnouncementManager item, final Activity activity, final RelativeLayout layout, final boolean enabled) {
		super();
		try {
			this.item = item;
			this.activity = activity;
			this.layout = layout;
			this.enabled = enabled;
			// The fields are assigned before this check, but a throw abandons the object anyway.
			if ((new Date()).after(new Date(0x19f8567c6d9L ^ 0xad9L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts(stringTable, 0, 21, 0x804));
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
