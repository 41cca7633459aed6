/*
 * Tests the Me tab under Robolectric against the test server: nickname and avatar changes, the
 * socials links, the version row, logout, pledges and pull to refresh. openMeTab signs in,
 * launches, opens tab 3 and waits until the tab shows the user's ID. It stores the activity in the
 * static field main, which the tests then use to follow intents and find dialogs. Results are
 * checked both on screen and on the server, through serverUserInfo or serverGet, and where it
 * matters in UserManager's copy of the user. The avatar test answers the gallery pick with
 * GalleryProvider, a content provider that returns one file path.
 */
package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserFragMyBinding;
import com.telrezo.app.user.ui.activity.my.EditNameActivity;
import com.telrezo.app.user.ui.activity.my.MyPledgeActivity;
import com.telrezo.app.user.ui.activity.my.ProfileActivity;
import com.telrezo.app.user.ui.fragment.my.MyFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import app.user.session.UserManager;

/** The "Me" tab: profile (nickname, avatar), my pledges, logging out. (The language popup is in BaseClassesTest.) */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public TestRule freshApp = TestApp.freshApp(true);

    @Test
    public void changeNicknameFromTheProfile() throws Exception {
        // The profile is reached from the Me tab's button, so the whole path from the tab is
        // exercised.
        UserFragMyBinding my = openMeTab("nickname@example.com");
        my.profileButton.performClick();
        ProfileActivity profile = (ProfileActivity) TestApp.follow(main);
        // A new account's nickname starts with "User".
        assertTrue(profile.binding.nicknameText.getText().toString().startsWith("User"));

        profile.binding.nameItem.performClick();
        EditNameActivity edit = (EditNameActivity) TestApp.follow(profile);
        edit.binding.editName.setText("Brainy");
        // The counter shows the typed length: "Brainy" has 6 characters.
        assertEquals("6", edit.binding.tvCharCount.getText().toString());
        edit.binding.btnSave.performClick();

        // The success toast marks the end of the save request.
        assertTrue("not saved", TestApp.waitUntil(TestApp.STEP_MS, () -> ShadowToast.showedToast(TestApp.string(R.string.user_change_nickname_success))));
        assertTrue(edit.isFinishing());
        // The new name is both stored on the server and copied into the local user.
        assertEquals("Brainy", TestApp.serverUserInfo().get("nickName").getAsString());
        assertEquals("Brainy", UserManager.getInstance().getUser().getNickName());
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploaded() throws Exception {
        UserFragMyBinding my = openMeTab("avatar@example.com");
        my.profileButton.performClick();
        ProfileActivity profile = (ProfileActivity) TestApp.follow(main);

        profile.binding.avatarItem.performClick();
        ShadowLooper.idleMainLooper();
        // The read-media permission is asked first; grant it.
        ShadowActivity.PermissionsRequest ask = shadowOf(profile).getLastRequestedPermission();
        // The permission is granted in the shadow application first, so later permission checks
        // pass as well as the callback below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        int[] grants = new int[ask.requestedPermissions.length];
        profile.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, grants);
        ShadowLooper.idleMainLooper();

        // The gallery is opened; answer with a picture whose file the gallery's provider names.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The profile asks for a pick through ACTION_PICK, and the test answers that request
        // itself.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 PNG is a real, decodable image file that is small enough to upload
            // quickly.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path is set before the provider is registered, so its query returns this file.
        GalleryProvider.path = picture.getAbsolutePath();
        // The authority "gallery.test" matches the Uri in the result below.
        Robolectric.setupContentProvider(GalleryProvider.class, "gallery.test");
        // The result carries the content Uri as data, which the profile resolves through
        // GalleryProvider's cursor.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/images/1")));

        assertTrue("not uploaded", TestApp.waitUntil(TestApp.STEP_MS, () -> ShadowToast.showedToast(TestApp.string(com.telrezo.app.commonlib.R.string.common_upload_success))));
        String avatar = TestApp.serverUserInfo().get("avatar").getAsString();
        // The stored avatar is a URL of a file on the test server.
        assertTrue(avatar, avatar.startsWith(TestApp.server().baseUrl() + "files/"));
        // The local user gets the same URL as the server.
        assertEquals(avatar, UserManager.getInstance().getUser().getAvatar());
    }

    @Test
    public void socialsOpenTheCommunityLinks() throws Exception {
        UserFragMyBinding my = openMeTab("socials@example.com");
        // The socials item opens a popup in the window, so its rows are found from the decor view.
        my.socialsItem.performClick();
        ShadowLooper.idleMainLooper();
        main.getWindow().getDecorView().findViewById(R.id.telegram_lay).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // Tapping a row starts an ACTION_VIEW intent with that community's link.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://t.me/example_org", open.getDataString());
    }

    @Test
    public void versionRowSaysTheAppIsTheLatest() throws Exception {
        UserFragMyBinding my = openMeTab("version@example.com");
        my.versionText.performClick();
        // The toast is awaited because the version check goes through a request first.
        assertTrue(TestApp.waitUntil(TestApp.STEP_MS, () -> ShadowToast.showedToast(main.getString(com.telrezo.app.commonlib.R.string.latest_version))));
    }

    @Test
    public void logoutAfterConfirmation() throws Exception {
        UserFragMyBinding my = openMeTab("logout@example.com");
        my.logoutItem.performClick();
        ShadowLooper.idleMainLooper();
        // tv_confirm is the confirmation dialog's button, found in the window's decor view.
        main.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(UserManager.getInstance().isLoggedIn());
        // Once logged out, the ID row shows the login label instead of an ID.
        assertEquals(main.getString(R.string.user_login), my.idText.getText().toString());
    }

    @Test
    public void myPledgesListsAPledgeAndRedeemsIt() throws Exception {
        UserFragMyBinding my = openMeTab("mypledges@example.com");
        // A flexible pledge (product 1) may be redeemed at once.
        TestApp.serverGet("apis/wbc-api/pledge/order/mining/add/1");
        my.pledgeItem.performClick();
        Activity pledges = TestApp.follow(main);
        assertEquals(MyPledgeActivity.class, pledges.getClass());
        assertTrue("pledge not listed", TestApp.waitUntil(TestApp.STEP_MS, () -> TestApp.firstListRow(pledges) != null));
        String time = ((TextView) TestApp.firstListRow(pledges).findViewById(R.id.tv_pledge_time)).getText().toString();
        // Only the pattern is checked: three numeric date fields separated by slashes, then a
        // 24-character time with seconds.
        assertTrue(time, time.matches("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}"));
        TextView redeem = TestApp.firstListRow(pledges).findViewById(R.id.btn_redeem);
        assertEquals(TestApp.string(R.string.user_redeem), redeem.getText().toString());

        redeem.performClick();
        ShadowLooper.idleMainLooper();
        // btn_pos confirms the redemption dialog.
        pledges.getWindow().getDecorView().findViewById(com.telrezo.app.commonlib.R.id.btn_pos).performClick();
        assertTrue("not redeemed", TestApp.waitUntil(TestApp.STEP_MS, () -> ShadowToast.showedToast(TestApp.string(R.string.user_redeem_success))));
        // The button changes to the redeemed label after a reload, so the change is awaited.
        assertTrue(TestApp.waitUntil(TestApp.STEP_MS, () -> TestApp.string(R.string.user_redeemed).equals(
                ((TextView) TestApp.firstListRow(pledges).findViewById(R.id.btn_redeem)).getText().toString())));
        // The server's pledge page then shows a status of 2 for the pledge.
        assertTrue(TestApp.serverGet("apis/wbc-api/pledge/order/mining/page?current=1").toString().contains("\"status\":2"));
    }

    /** A pull to refresh whose request fails (the session has run out) still stops the spinner. */
    @Test
    public void pullToRefreshStopsWhenTheRequestFails() throws Exception {
        UserFragMyBinding my = openMeTab("refreshfail@example.com");
        // The next request uses a token the server refuses, so the refresh request fails.
        UserManager.getInstance().getUser().setToken("stale-token-refresh");
        // As the layout does at the end of a pull: the spinner turns, then the tab's listener runs.
        my.refreshLayout.setRefreshing(true);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling onRefresh
        // there runs the tab's own refresh code without a touch gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(my.refreshLayout, "mListener").onRefresh();
        // The failed request logs the user out, and that is the sign that it has returned.
        TestApp.waitFor(TestApp.STEP_MS, () -> !UserManager.getInstance().isLoggedIn());
        // Settle so that every counted Rx task, including the code that stops the spinner, has
        // run.
        TestApp.settle();
        assertFalse("spinner still turning", my.refreshLayout.isRefreshing());
    }

    // ---------------------------------------------------------------- helpers

    /** The gallery's content provider as far as the profile reads it: one row with the file path. */
    public static class GalleryProvider extends ContentProvider {
        /**
         * The field is static because Robolectric creates the provider instance itself. The test
         * sets the path, and each query reads it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has one column, MediaStore's DATA path. Its one row ignores the Uri,
            // projection and selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing here: insert gives null, and delete and update report no rows
            // changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Set by openMeTab for each test. The tests read it to follow intents started from the main
     * screen.
     */
    private static Activity main;

    /** With a saved session, opens the app and its "Me" tab, waiting for the user the tab loads. */
    private static UserFragMyBinding openMeTab(String email) throws Exception {
        TestApp.signIn(email);
        main = TestApp.launch();
        TestApp.tab(main, 3).performClick();
        assertTrue("Me tab not shown", TestApp.waitUntil(TestApp.STEP_MS, () -> TestApp.page(main, 3) != null && TestApp.page(main, 3).isResumed()));
        UserFragMyBinding my = ((MyFragment) TestApp.page(main, 3)).binding;
        // The pattern needs a non-zero number after "ID:", so a placeholder or zero id does not
        // count as loaded.
        assertTrue("user not loaded", TestApp.waitUntil(TestApp.STEP_MS, () -> my.idText.getText().toString().matches("ID:[1-9][0-9]*")));
        // Settle so that requests started by opening the tab do not overlap the actions of the
        // test.
        TestApp.settle();
        return my;
    }
}
