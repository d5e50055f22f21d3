// Stand-in for the node-info wrapper of the androidx accessibility copy, written from its caller AccessibilityHelper.
package app.core;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a platform AccessibilityNodeInfo. */
public class NodeInfoCompat {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoCompat(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    /** The clickable spans of a Spanned text, or null for other text. */
    public static ClickableSpan[] clickableSpansOf(CharSequence text) {
        if (text instanceof Spanned) {
            return ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        }
        return null;
    }
}
