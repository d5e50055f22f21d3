// Stand-in for the platform-delegate bridge of the androidx accessibility copy, written from its callers AccessibilityHelper and ViewCompatHelper.
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/** The platform AccessibilityDelegate a view gets; it hands the calls on to an AccessibilityHelper. */
public final class AccessibilityDelegateBridge extends View.AccessibilityDelegate {
    private final AccessibilityHelper helper;

    public AccessibilityDelegateBridge(AccessibilityHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        helper.initNodeInfo(host, new NodeInfoCompat(info));
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        helper.initEvent(host, event);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return helper.performAction(host, action, args);
    }
}
