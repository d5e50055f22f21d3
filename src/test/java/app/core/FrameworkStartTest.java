/*
 * Treats the Robolectric application as the app's FrameworkApplication and reads the app.core log
 * tag to see how far start-up got. The first test checks the registry holder's shared state and
 * counts the jobs that logged a stop. The second adds a listener to the registry and drives one
 * activity through a full lifecycle, checking the call order and the current activity.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The add-on framework's start: the app's Application starts it before the first activity, its
 * jobs end today in their expiry check, and its dispatcher hands the activities' lifecycle to the
 * hooks under Instrumentation's names.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkStartTest {

    @Test
    public void theAppStartsTheFrameworkAndItsJobsEndInTheExpiryCheck() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FrameworkApplication);
        // Both checks need start-up to have run before the test body, which happens when
        // Robolectric creates the Application.
        assertSame(app, PluginRegistryHolder.INSTANCE.context);
        assertSame(PluginRegistryHolder.INSTANCE, SharedHolder.sharedInstance);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("app.core")) {
            // A line that starts with "no usable " plus the asset name counts as a failed start,
            // and the message is shown if the assertion fails.
            assertTrue(item.msg, !item.msg.startsWith("no usable " + AppConfig.ASSET));
        }

        int stopped = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("app.core")) {
            // Only entries with exactly this message are counted, and the throwable attached to
            // each is that job's stop.
            if (item.msg.equals("a job stopped")) {
                Throwable stop = item.throwable;
                System.out.println("framework job: start ended in " + stop.getClass().getName() + " at " + stop.getStackTrace()[0]);
                assertEquals(Throwable.class, stop.getClass());
                assertEquals(TemplateResolver.class.getName(), stop.getStackTrace()[0].getClassName());
                // Whichever job logged it, the stop must be raised in TemplateResolver's
                // constructor.
                assertEquals("<init>", stop.getStackTrace()[0].getMethodName());
                stopped++;
            }
        }
        // AnnouncementManager and UpgradePromptController.
        assertEquals(2, stopped);
    }

    @Test
    public void hooksGetEachActivityLifecycleUnderInstrumentationNames() {
        final List<String> calls = new ArrayList<>();
        PluginRegistry registry = PluginRegistryHolder.INSTANCE;
        // The anonymous listener records one word per hook, and the expected list below fixes
        // their order.
        registry.listeners.add(new ActivityCallbacks() {
            @Override public void callActivityOnCreate(Activity a, Bundle b) { calls.add("create"); }
            @Override public void callActivityOnStart(Activity a) { calls.add("start"); }
            @Override public void callActivityOnRestart(Activity a) { calls.add("restart"); }
            @Override public void callActivityOnResume(Activity a) { calls.add("resume"); }
            @Override public void callActivityOnPause(Activity a) { calls.add("pause"); }
            @Override public void callActivityOnStop(Activity a) { calls.add("stop"); }
            @Override public void callActivityOnDestroy(Activity a) { calls.add("destroy"); }
        });

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // setup() runs create, start and resume, after which the registry must report this
        // activity as current.
        assertSame(controller.get(), registry.getCurrentActivity());
        controller.pause().stop();
        assertNull(registry.getCurrentActivity());
        controller.restart().resume().pause().stop().destroy();

        // A restart goes restart, start, resume, and a second pause and stop come before destroy,
        // 11 calls in all.
        assertEquals(List.of("create", "start", "resume", "pause", "stop",
                "restart", "start", "resume", "pause", "stop", "destroy"), calls);
    }
}
