/*
 * Checks that Robolectric boots the app with WBCApplication as its Application class and that
 * following the manifest's launcher intent opens MainActivity, starting the server first.
 */
package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telrezo.app.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherIntentReachesMainActivity() throws Exception {
        TestApp.reset();
        TestApp.server();
        assertTrue(RuntimeEnvironment.getApplication() instanceof WBCApplication);
        Activity activity = TestApp.launch();
        assertEquals(MainActivity.class, activity.getClass());
    }
}
