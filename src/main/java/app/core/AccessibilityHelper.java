/*
 * Routes accessibility work for a host View. Node-info and event setup go straight to a shared
 * default platform delegate. Action requests first try custom action entries stored in the view's
 * tags. performAction looks in the tag list for an entry with a matching action id, can build a
 * fresh argument object by reflection, and lets the entry's extension handle the action. If
 * nothing handles it, the default delegate is asked, and last a clickable-span action is resolved
 * through a second tag that holds weak span references. The constructor also creates a bridge
 * delegate that receives this helper.
 */
package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;


public class AccessibilityHelper {
    private static final short[] encodedStrings = {18824, -28288, 27856, 22432, 21732, -29609, 30202, 24734, 23104, 21890,
            24749, -1858, -29627, 21778, 22231, -24797, -26655, -31739, 21604, 25090, 30202, 1305, 1307, 1307, 1309,
            1291, 1291, 1297, 1306, 1297, 1300, 1297, 1292, 1281, 1287, 1307, 1300, 1297, 1307, 1299, 1305, 1306, 1300,
            1309, 1287, 1291, 1288, 1305, 1302, 1287, 1297, 1308};
    /**
     * One platform delegate instance is shared by every helper, and compatDelegate points at it.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate compatDelegate;
    public final View.AccessibilityDelegate bridgeDelegate;

    public AccessibilityHelper() {
        try {
            this.compatDelegate = DEFAULT_DELEGATE;
            this.bridgeDelegate = new AccessibilityDelegateBridge(this);
            // Refuse to run once the built-in expiry date has passed
            Date currentDate = new Date();
            Date expiryDate = new Date(0x19f8567c1bcL ^ 0xdbcL);
            if (currentDate.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1970));
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught Throwable unchanged, so a checked Throwable from the
            // date check leaves the constructor without a throws clause.
            throw sneakyThrow(thrown);
        }

    }

    public void initNodeInfo(View host, NodeInfoCompat info) {
        this.compatDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    /**
     * Returns true as soon as one stage handles the action; each later stage runs only while
     * handled is still false.
     */
    public boolean performAction(View host, int action, Bundle args) {
        List<AccessibilityActionEntry> actions = getActions(host);
        boolean handled = false;
        int i = 0;

        while(true) {
            if (i >= actions.size()) {
                break;
            }

            AccessibilityActionEntry entry = actions.get(i);
            // Only the first entry whose id matches is used. The loop breaks after it even if the
            // entry has no extension, which leaves handled false so the fallbacks still run.
            if (((AccessibilityNodeInfo.AccessibilityAction)entry.value).getId() != action) {
                ++i;
            } else {
                if (entry.extension != null) {
                    CommandArguments command = null;
                    Class commandClass = entry.extensionType;
                    if (commandClass != null) {
                        // The argument type needs a no-arg constructor. Any reflection failure is
                        // swallowed, and the extension then receives null instead of an argument
                        // object.
                        try {
                            command = (CommandArguments) commandClass.getDeclaredConstructor().newInstance();
                            Objects.requireNonNull(command);
                        } catch (Exception ignored) {
                        }
                    }

                    handled = entry.extension.perform(host, command);
                }
                break;
            }
        }

        if (!handled) {
            handled = this.compatDelegate.performAccessibilityAction(host, action, args);
        }

        // The span id is read from args with -1 as the default, and -1 finds a span only if one
        // was stored under that id.
        if (!handled && action == R.id.accessibility_action_clickable_span) {
            handled = this.performSpanClick(args.getInt(MingtuTextCodec.decodeShorts(encodedStrings, 21, 31, 1368), -1), host);
        }

        return handled;
    }

    /**
     * A view without this tag yields an immutable empty list, so performAction goes straight to
     * the default delegate.
     */
    public static List<AccessibilityActionEntry> getActions(View host) {
        List<AccessibilityActionEntry> actions = (List<AccessibilityActionEntry>) host.getTag(R.id.tag_accessibility_actions);
        return (List<AccessibilityActionEntry>)(actions == null ? Collections.emptyList() : actions);
    }

    /**
     * Confirms the span still appears among the clickable spans of the view's current
     * accessibility text, so a span from replaced text is not clicked. A null span or a null span
     * array gives false.
     */
    public final boolean isSpanClickable(ClickableSpan span, View host) {
        if (span != null) {
            AccessibilityNodeInfo info = host.createAccessibilityNodeInfo();
            ClickableSpan[] spans = NodeInfoCompat.clickableSpansOf(info.getText());
            int i = 0;

            while(spans != null && i < spans.length) {
                if (span.equals(spans[i])) {
                    return true;
                }

                ++i;
            }
        }

        return false;
    }

    public void initEvent(View host, AccessibilityEvent event) {
        this.compatDelegate.onInitializeAccessibilityEvent(host, event);
    }

    /**
     * A missing id, a cleared weak reference or a span no longer in the text all give false.
     * Otherwise the span's onClick runs with the host and true is returned.
     */
    public final boolean performSpanClick(int id, View host) {
        SparseArray<WeakReference<ClickableSpan>> sources = (SparseArray<WeakReference<ClickableSpan>>)host.getTag(R.id.tag_accessibility_clickable_spans);
        if (sources != null) {
            WeakReference<ClickableSpan> ref = sources.get(id);
            if (ref != null) {
                ClickableSpan other = ref.get();
                if (this.isSpanClickable(other, host)) {
                    other.onClick(host);
                    return true;
                }
            }
        }

        return false;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
