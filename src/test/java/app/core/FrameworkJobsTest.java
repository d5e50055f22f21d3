/*
 * Runs each job and requires it to throw, rather than finish, a plain Throwable whose top stack
 * frame lies in the given class.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Framework jobs as far as the expiry check lets them run today.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkJobsTest {

    private static void assertStopsInCheckOf(Class<?> owner, Runnable job) {
        try {
            job.run();
            fail("ran past the expiry date");
        } catch (Throwable thrown) {
            // A throw from a static initializer arrives wrapped in ExceptionInInitializerError, so
            // the cause is unwrapped first.
            Throwable cause = thrown instanceof ExceptionInInitializerError ? thrown.getCause() : thrown;
            // The class must match exactly, so a subclass such as RuntimeException fails the test.
            assertEquals(Throwable.class, cause.getClass());
            // Frame 0 is where the Throwable was created, which pins the stop to owner.
            assertEquals(owner.getName(), cause.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void fatalErrorDialogStopsAtItsExitButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertStopsInCheckOf(DialogClickHandler.class,
                () -> DialogHandler.getInstance().showErrorDialogAndExit(activity, "failure"));
    }

    @Test
    public void signedTokenCheckStopsAtAppUtils() {
        assertStopsInCheckOf(AppUtils.class, () -> AppUtils.verifySignedToken("id", "payload:signature", "key"));
    }
}
