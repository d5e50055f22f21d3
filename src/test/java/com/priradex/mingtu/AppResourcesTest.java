/*
 * Loads the packaged app under Robolectric and looks up a string, resource names, the launcher
 * activity's theme and a bundled web asset by their numeric ids.
 */
package com.priradex.mingtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

/**
 * The packaged manifest, resources and assets answer to the numbers of the project's R.java.
 */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    @Test
    public void resourcesResolveThroughRJavaNumbers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        // Raw ids are used instead of R fields, so any change in resource numbering breaks these
        // lookups.
        assertEquals("Mingtu", context.getString(2131558428));
        assertEquals("com.priradex.mingtu:style/AppTheme.NoActionBarLaunch", res.getResourceName(2131623943));
        assertEquals("com.priradex.mingtu:xml/file_paths", res.getResourceName(2131755009));
        assertEquals("com.priradex.mingtu:drawable/splash", res.getResourceName(2131165296));

        ActivityInfo launcher = context.getPackageManager().getActivityInfo(
                new android.content.ComponentName(context, MainActivity.class), PackageManager.GET_META_DATA);
        // The launcher activity's manifest theme must be the same id as the style named above.
        assertEquals(2131623943, launcher.getThemeResource());

        try (InputStream page = context.getAssets().open("public/index.html")) {
            // A first byte above 0 shows the page is packaged and not empty, since read() returns
            // -1 at end of stream.
            assertTrue(page.read() > 0);
        }
    }
}
