/*
 * Builds a bare Robolectric view and calls getActions on it before and after the actions tag is
 * set.
 */
package app.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A view's custom accessibility actions are the list in its actions tag; no tag means none. */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityActionsTest {
    @Test
    public void actionsComeFromTheViewTag() {
        View view = new View(RuntimeEnvironment.getApplication());
        // With no tag set the result is an empty list rather than null, so callers can iterate it
        // without a check.
        assertTrue(AccessibilityHelper.getActions(view).isEmpty());
        List<AccessibilityActionEntry> actions = new ArrayList<>();
        view.setTag(R.id.tag_accessibility_actions, actions);
        // assertSame requires the stored list itself to come back, not a copy, so edits to it
        // reach the view.
        assertSame(actions, AccessibilityHelper.getActions(view));
    }
}
