package com.priradex.mingtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the launcher activity as the host does. Today the start ends in the expiry check of
 * MainActivity's constructor; the README's start command runs this test and it prints what the
 * app did.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startEndsInTheExpiryCheck() {
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            fail("MainActivity started past its expiry date");
        } catch (Throwable thrown) {
            Throwable cause = thrown;
            while (cause.getClass() != Throwable.class && cause.getCause() != null) {
                cause = cause.getCause();
            }
            System.out.println("MainActivity: start ended in " + cause);
            assertEquals(Throwable.class, cause.getClass());
            assertNotNull(cause.getMessage());
            StackTraceElement origin = cause.getStackTrace()[0];
            assertEquals(MainActivity.class.getName(), origin.getClassName());
            assertEquals("<init>", origin.getMethodName());
        }
    }
}
