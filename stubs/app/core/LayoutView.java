// Stand-in for the banner text view of AnnouncementManager, written from its caller AnnouncementManager.
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/** A one-line banner text that scrolls (marquee) when it is longer than the banner. */
public class LayoutView extends TextView {
    public LayoutView(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
