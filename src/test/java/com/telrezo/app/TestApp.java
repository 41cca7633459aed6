package com.telrezo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.update.UpdateManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.user.session.UserManager;
import config.ApiConfig;
import encrypt.EncryptUtil;
import event.EventBusHelper;
import stubserver.StubServer;

/** What the host does for the tests: the stand-in server, the launcher start, the screen's text. */
public final class TestApp {
    private static StubServer server;

    private TestApp() {
    }

    /** The stand-in server on a free loopback port, started once; the app's base-URL setting points at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl());
        ApiConfig.setBaseUrl(server.baseUrl());
        return server;
    }

    /**
     * Robolectric keeps the app's static state from one test to the next, while the activities
     * behind it are gone: forgets the open activities, the bus observers, the session and the
     * update popup, as a fresh start of the process would.
     */
    public static void reset() throws Exception {
        BaseApplication.getActivities().clear();
        Field entries = EventBusHelper.class.getDeclaredField("entries");
        entries.setAccessible(true);
        ((List<?>) entries.get(null)).clear();
        UserManager.getInstance().logout(RuntimeEnvironment.getApplication());
        UpdateManager.isDialogShowing = false;
        UpdateManager.popupView = null;
    }

    /** Idles the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached in 5 s");
        }
    }

    /**
     * Signs in as the login screen does once the server has accepted it: the session token is
     * saved as the user and the login event is posted.
     */
    public static void signIn(String email) {
        User user = new User();
        user.setToken(server().signIn(email, EncryptUtil.encrypt("Passw0rd!")));
        UserManager.getInstance().saveUser(user);
        EventBusHelper.post("key_login_success", "");
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity that the manifest's launcher intent resolves to and follows what it opens. */
    public static Activity launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        return follow(start(Class.forName(info.activityInfo.name), launch));
    }

    public static Activity start(Class<?> cls, Intent intent) {
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Starts each activity the current one starts, until none is started; returns the last. */
    public static Activity follow(Activity activity) throws Exception {
        for (int i = 0; i < 10; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                return activity;
            }
            activity = start(Class.forName(next.getComponent().getClassName()), next);
        }
        return activity;
    }

    /** The texts of the shown TextViews, in layout order. */
    public static List<String> visibleText(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
