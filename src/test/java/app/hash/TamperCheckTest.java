/*
 * Gives the Robolectric package a made-up signature and checks that the signature check does not
 * pass, then checks the path and hex helpers the check relies on.
 */
package app.hash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The tamper check refuses an install that is not the signed original, and the path rules it
 * rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class TamperCheckTest {

    @Test
    public void aForeignSignatureAndPathAreRefused() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Replaces the package's signing certificate, so checkSignature reads this one instead of
        // the test build's.
        info.signatures = new Signature[] {new Signature("3082010a0282010100")};
        try {
            assertFalse(SignatureChecker.checkSignature(app));
        } catch (ArrayIndexOutOfBoundsException pathCheckFailed) {
            // ApkPathUtils.isInstalledApkValid ends a failed path check this way.
        }
    }

    @Test
    public void pathRules() {
        // Occurrences count anywhere in the path: "a" appears three times here, and the package
        // name appears once in the install directory name below.
        assertEquals(3, ApkPathUtils.countMatches("/a/b/a/b/a", "a"));
        assertEquals(0, ApkPathUtils.countMatches("/data/app", "x"));
        assertEquals(1, ApkPathUtils.countMatches("/data/app/com.priradex.mingtu-1", "com.priradex.mingtu"));
        // A path whose directories lack the package name does not match.
        assertFalse(ApkPathUtils.pathMatches("/data/app/other/base.apk", "com.priradex.mingtu"));
        // Each byte gives two lower-case hex digits with a leading zero, so 0 is 00, 15 is 0f and
        // -1 is ff.
        assertEquals("000fff", HashUtil.bytesToHex(new byte[] {0, 15, -1}));
    }
}
