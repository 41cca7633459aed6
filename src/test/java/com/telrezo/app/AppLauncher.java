package com.telrezo.app;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Not a test: the README's start command runs it. It starts the stand-in server, launches the app
 * from the manifest's launcher intent, follows it to the screen it opens, prints that screen's
 * visible text and writes a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        System.out.println("stand-in server: " + TestApp.server().baseUrl());
        Activity activity = TestApp.launch();
        System.out.println("screen: " + activity.getClass().getName());
        for (String text : TestApp.visibleText(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("screenshot: " + TestApp.screenshot(activity, new File("target/screen.png")).getAbsolutePath());
    }
}
