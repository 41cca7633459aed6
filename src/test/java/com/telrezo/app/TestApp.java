package com.telrezo.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.update.UpdateManager;
import com.telrezo.app.user.databinding.UserActivityLoginBinding;
import com.telrezo.app.user.ui.activity.login.LoginActivity;
import com.telrezo.app.user.ui.popup.MultipleVerificationPopup;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.user.session.UserManager;
import config.ApiConfig;
import encrypt.EncryptUtil;
import event.EventBusHelper;
import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StubServer;

/** What the host does for the tests: the stand-in server, the launcher start, the screen's text. */
public final class TestApp {
    /**
     * Main-looper time moved on in each round of a wait, where layout passes, animations or a
     * pull-to-refresh list (which animates before it loads) must run.
     */
    public static final long STEP_MS = 50;

    private static StubServer server;
    /** The Rx tasks counted since the last countRxTasks(). */
    private static AtomicInteger rxPending = new AtomicInteger();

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

    /**
     * For a @Rule: before each test, starts the stand-in server and forgets what earlier tests
     * left (reset()); after it, resets again. With countRx, the Rx tasks are counted in between
     * (for settle()).
     */
    public static TestRule freshApp(boolean countRx) {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                server();
                reset();
                if (countRx) {
                    countRxTasks();
                }
                try {
                    base.evaluate();
                } finally {
                    if (countRx) {
                        stopCountingRxTasks();
                    }
                    reset();
                }
            }
        };
    }

    /** Idles the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(0, condition);
    }

    /** As waitFor(condition), moving the main looper's clock on by stepMillis in each round. */
    public static void waitFor(long stepMillis, BooleanSupplier condition) throws InterruptedException {
        if (!waitUntil(stepMillis, condition)) {
            throw new AssertionError("condition not reached in 5 s");
        }
    }

    /**
     * Idles the main looper until the condition holds, up to 5 s (network replies arrive on other
     * threads); whether it came, for an assertTrue with its own message.
     */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        return waitUntil(0, condition);
    }

    /** As waitUntil(condition), moving the main looper's clock on by stepMillis in each round. */
    public static boolean waitUntil(long stepMillis, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            idle(stepMillis);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        idle(stepMillis);
        return condition.getAsBoolean();
    }

    /** Runs the main looper's due work; with a positive stepMillis its clock moves on by that much first. */
    public static void idle(long stepMillis) {
        if (stepMillis > 0) {
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
        } else {
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Counts the Rx tasks scheduled and not yet run (network calls and their hand-over to the
     * main thread) from now on, for settle(); a fresh count each call.
     */
    public static void countRxTasks() {
        AtomicInteger pending = new AtomicInteger();
        rxPending = pending;
        RxJavaPlugins.setScheduleHandler(task -> counted(pending, task));
    }

    /** Stops counting the Rx tasks. */
    public static void stopCountingRxTasks() {
        RxJavaPlugins.setScheduleHandler(null);
    }

    /** Idles the main looper until no counted Rx work is left (for checking that something did not happen), up to 5 s. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (rxPending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            Thread.sleep(20);
        }
    }

    private static Runnable counted(AtomicInteger pending, Runnable task) {
        pending.incrementAndGet();
        return new Runnable() {
            private boolean ran;

            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    if (!ran) {
                        ran = true;
                        pending.decrementAndGet();
                    }
                }
            }
        };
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

    /** An app string resource. */
    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The first view under root, in layout order, that passes the test. */
    public static View findView(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view of the type under root. */
    public static <T> T findView(View root, Class<T> type) {
        return type.cast(findView(root, v -> type.isInstance(v) && v.isShown()));
    }

    /** The first shown view of the type in the activity's window (popups included). */
    public static <T> T findView(Activity activity, Class<T> type) {
        return findView(activity.getWindow().getDecorView(), type);
    }

    /** The first row of the shown list in the window (the ViewPager2's own RecyclerView holds pages, not rows), or null before it has loaded. */
    public static View firstListRow(Activity activity) {
        RecyclerView list = (RecyclerView) findView(activity.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter);
        return list == null || list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    /** MainActivity's page switcher. */
    public static ViewPager2 pager(Activity main) {
        return main.findViewById(R.id.navigate_view_pager);
    }

    /** MainActivity's bottom tab at the index (0 Home, 1 Stake, 2 Assets, 3 Me). */
    public static ViewGroup tab(Activity main, int index) {
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_tab_layout)).getChildAt(index);
    }

    /** The fragment MainActivity's ViewPager2 holds for a page (FragmentStateAdapter tags it "f" + item id). */
    public static Fragment page(Activity main, int position) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Types the e-mail and password into the login screen's e-mail tab and taps the login button. */
    public static void logInByEmail(LoginActivity login, String email, String password) {
        UserActivityLoginBinding b = login.binding;
        b.loginTypeTabs.getTabAt(1).select();
        b.mailEdit.setText(email);
        b.pswEdit.setText(password);
        b.btnLogin.performClick();
    }

    /** Fills the e-mail row of the verification popup with the new code the server sent and confirms. */
    public static void confirmByEmail(Activity activity, String email) throws Exception {
        assertTrue("verification popup not shown", waitUntil(() -> findView(activity, MultipleVerificationPopup.class) != null));
        MultipleVerificationPopup popup = findView(activity, MultipleVerificationPopup.class);
        String before = server().lastCode(email);
        popup.findViewById(com.telrezo.app.user.R.id.tv_mail_captcha).performClick();
        assertTrue("no e-mail code sent", waitUntil(() -> server().lastCode(email) != null
                && !server().lastCode(email).equals(before)));
        ((EditText) popup.findViewById(com.telrezo.app.user.R.id.et_mail_captcha)).setText(server().lastCode(email));
        popup.findViewById(com.telrezo.app.user.R.id.btn_login).performClick();
    }

    /** One request to the stand-in server (token: the session header, or null for none); the reply's text. */
    public static String serverRequest(String method, String path, String json, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A GET in the session of the token; the reply envelope. */
    public static JsonObject serverGet(String path, String token) throws IOException {
        return JsonParser.parseString(serverRequest("GET", path, null, token)).getAsJsonObject();
    }

    /** A GET in the signed-in user's session; the reply envelope. */
    public static JsonObject serverGet(String path) throws IOException {
        return serverGet(path, UserManager.getInstance().getToken());
    }

    /** A POST of the JSON body in the signed-in user's session; the reply envelope. */
    public static JsonObject serverPost(String path, String json) throws IOException {
        return JsonParser.parseString(serverRequest("POST", path, json, UserManager.getInstance().getToken())).getAsJsonObject();
    }

    /** The signed-in user as the server has it now. */
    public static JsonObject serverUserInfo() throws IOException {
        return serverGet("apis/wbc-api/user/info").getAsJsonObject("data");
    }

    /** The server's answer code for a login check, as the login screen sends it. */
    public static int serverLoginCheck(String email, String password) throws IOException {
        String body = "{\"accountType\":1,\"account\":\"" + email + "\",\"password\":\"" + EncryptUtil.encrypt(password) + "\"}";
        return JsonParser.parseString(serverRequest("POST", "apis/wbc-api/user/login/check", body, null))
                .getAsJsonObject().get("code").getAsInt();
    }

    /** The stand-in server's account store (hold its lock while changing an account). */
    public static Object serverStore() throws ReflectiveOperationException {
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        return store.get(server());
    }

    /** The stand-in server's account for the e-mail. */
    public static Object serverAccount(String email) throws ReflectiveOperationException {
        Object store = serverStore();
        Method byEmail = store.getClass().getDeclaredMethod("byEmail", String.class);
        byEmail.setAccessible(true);
        return byEmail.invoke(store, email);
    }

    /** Sets a field of the stand-in server's account, as the backend's admin would. */
    public static void setAccountField(String email, String name, Object value) throws ReflectiveOperationException {
        Object store = serverStore();
        synchronized (store) {
            Object account = serverAccount(email);
            Field field = account.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(account, value);
        }
    }

    /** A field of an object of the stand-in server (an account's list, say). */
    public static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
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
