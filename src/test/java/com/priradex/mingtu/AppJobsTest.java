/*
 * Runs the app's jobs under Robolectric: two of them must end in a plain Throwable, and one checks
 * start-up when no web bundle is cached.
 */
package com.priradex.mingtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.getcapacitor.plugin.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's jobs as far as the expiry check lets them run today.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    private static void assertStopsAtExpiryCheck(Runnable job) {
        try {
            job.run();
            fail("ran past the expiry date");
        } catch (Throwable thrown) {
            // The class must match exactly, so a subclass of Throwable would not count as the
            // expiry stop.
            assertEquals(Throwable.class, thrown.getClass());
        }
    }

    @Test
    public void textToSpeechPluginStopsAtTheExpiryCheck() {
        // Constructing the plugin is enough to reach the check.
        assertStopsAtExpiryCheck(NativeTextToSpeechPlugin::new);
    }

    @Test
    public void startupWithNoCachedBundleServesTheBundledAssets() {
        Application app = RuntimeEnvironment.getApplication();
        // A stale server path is saved first, so the test can see prepareStartup reset it.
        app.getSharedPreferences(WebView.WEBVIEW_PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(WebView.CAP_SERVER_PATH, "/stale/path").commit();

        LocalWebUpdateManager.prepareStartup(app);

        // With no bundle cached, the stored path becomes the empty string, which leaves the web
        // view on the assets packaged with the app.
        assertEquals("", app.getSharedPreferences(WebView.WEBVIEW_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(WebView.CAP_SERVER_PATH, null));
        assertNull(LocalWebUpdateManager.activeEntry(app));
        assertNull(LocalWebUpdateManager.pendingEntry(app));
        assertEquals("", LocalWebUpdateManager.rejectedVersion(app));
        // No confirmed fallback exists when both candidates are null.
        assertNull(LocalWebUpdateManager.chooseConfirmedFallback("1.0", null, null));
    }

    @Test
    public void cachedBundlesStopAtTheExpiryCheck() {
        assertStopsAtExpiryCheck(() -> new LocalWebUpdateManager.CacheEntry("1.0.1", "/web", "00"));
    }
}
