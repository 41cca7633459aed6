/*
 * Tests the Compose AI chat screen by walking its semantics tree instead of view ids: openChat
 * signs in and starts the chat from Home's entry, send types through the field's SetText action
 * and clicks the send icon, and texts gathers every shown string for polling with waitFor. Server
 * state is prepared through TestApp's reflective access to the account, such as the chat counters
 * and the seeded chat history. Each helper that acts on the tree idles the main looper for
 * FRAME_MS, so that Compose recomposes before the next lookup. setUp starts the server before the
 * app reset, so every test has a server to talk to.
 */
package com.telrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.ComponentDialog;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import com.telrezo.app.product.R;
import com.telrezo.app.product.gpt.AIChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import app.user.session.UserManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The AI chat (Compose): opened from Home, a message answered by the server, the daily limit, the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest {
    /** Main-looper time that runs due main-thread work and lets Compose draw a frame. */
    private static final long FRAME_MS = 20;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.reset();
    }

    @Test
    public void sentMessageIsAnsweredByTheServer() throws Exception {
        Activity chat = openChat("aichatsend@example.com");
        // The server answers arithmetic prompts with the result, so "12*3" must come back as "12*3
        // = 36."; the prompt itself stays in the list as the user's bubble.
        send(chat, "12*3");
        TestApp.waitFor(FRAME_MS, () -> texts(chat).contains("12*3 = 36."));
        assertTrue(texts(chat).contains("12*3"));
    }

    @Test
    public void overTheDailyLimitTheAnswerSaysSo() throws Exception {
        String email = "aichatlimit@example.com";
        TestApp.server().signIn(email, "x");
        Object account = TestApp.serverAccount(email);
        // Store is loaded through the account's own class loader, because the server's classes may
        // not be visible through this test's loader; today is a static method, hence invoke(null).
        Method today = account.getClass().getClassLoader().loadClass("stubserver.Store").getDeclaredMethod("today");
        today.setAccessible(true);
        // Setting chatDay to the server's own today makes the count of 10 apply to the current
        // day; with 10 chats already counted, the next message gets the limit string instead of an
        // answer.
        TestApp.setAccountField(email, "chatDay", today.invoke(null));
        TestApp.setAccountField(email, "chatCount", 10);

        Activity chat = openChat(email);
        send(chat, "hello");
        String limit = chat.getString(R.string.pd_chatlimitunuser);
        TestApp.waitFor(FRAME_MS, () -> texts(chat).contains(limit));
    }

    @Test
    public void tappingAnImageInTheChatOpensTheViewer() throws Exception {
        String email = "aichatimage@example.com";
        TestApp.server().signIn(email, "x");
        Object account = TestApp.serverAccount(email);
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("isMine", true);
        event.put("msgId", null);
        event.put("msg_uuid", "seeded-1");
        event.put("content", "look at this");
        // The entry uses the same map keys the server keeps for its history entries; isMine true
        // makes it a user bubble that carries one request image.
        event.put("request_file_paths", Collections.singletonList(TestApp.server().baseUrl() + "files/none.png"));
        event.put("response_file_paths", new ArrayList<String>());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> history = (List<Map<String, Object>>) TestApp.field(account, "chatHistory");
        // Holds the store's monitor while changing the list that the server also reaches, so the
        // change is made under the same lock object.
        synchronized (TestApp.serverStore()) {
            history.add(event);
        }

        Activity chat = openChat(email);
        TestApp.waitFor(FRAME_MS, () -> texts(chat).contains("look at this"));
        // pd_aigc is the chat title; its disappearance along with the message text shows that the
        // viewer has replaced the chat.
        String title = chat.getString(R.string.pd_aigc);
        assertTrue(texts(chat).contains(title));
        // The bubble's image: the clickable node inside the message list.
        SemanticsNode image = find(root(chat), n -> has(n, SemanticsActions.INSTANCE.getOnClick())
                && ancestor(n, p -> has(p, SemanticsProperties.INSTANCE.getCollectionInfo())));
        assertNotNull(image);
        click(image);
        TestApp.waitFor(FRAME_MS, () -> !texts(chat).contains(title) && !texts(chat).contains("look at this"));

        // The viewer's back arrow (its top-most button) returns to the chat.
        List<SemanticsNode> buttons = new ArrayList<>();
        collectClickable(root(chat), buttons);
        // Sorting by top edge puts the highest clickable node first; the viewer shows exactly two
        // clickable nodes.
        buttons.sort((a, b) -> Float.compare(a.getBoundsInRoot().getTop(), b.getBoundsInRoot().getTop()));
        assertEquals(2, buttons.size());
        click(buttons.get(0));
        TestApp.waitFor(FRAME_MS, () -> texts(chat).contains(title) && texts(chat).contains("look at this"));
    }

    @Test
    public void voiceIconRecordsWhileTheMicDialogIsOpenAndEndsWithoutACrash() throws Exception {
        // With RECORD_AUDIO already granted, the voice tap opens the mic dialog without asking for
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Animations off, as on a test device: the dialog's waveform loops for ever.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        Activity chat = openChat("aichatvoice@example.com");
        // The voice icon is the clickable node that sits inside the input field's subtree, which
        // is the node carrying SetText.
        SemanticsNode voice = find(root(chat), n -> has(n, SemanticsActions.INSTANCE.getOnClick())
                && ancestor(n, p -> has(p, SemanticsActions.INSTANCE.getSetText())));
        assertNotNull(voice);
        click(voice);
        Dialog mic = ShadowDialog.getLatestDialog();
        assertNotNull("the mic dialog shows", mic);
        assertTrue(mic.isShowing());
        // Dismissing stops the recording and posts it to speech to text; with no audio here the
        // call fails, and the screen stays usable.
        ((ComponentDialog) mic).getOnBackPressedDispatcher().onBackPressed();
        TestApp.waitFor(FRAME_MS, () -> !mic.isShowing());
        // settle lets the failing speech-to-text call finish before the next send, so the final
        // send proves that the screen still works after that failure.
        TestApp.settle();
        send(chat, "12*3");
        TestApp.waitFor(FRAME_MS, () -> texts(chat).contains("12*3 = 36."));
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in, waits for Home to load the user, taps Home's AI chat entry and starts the chat screen. */
    private static Activity openChat(String email) throws Exception {
        Activity main = TestApp.launch();
        TestApp.signIn(email);
        // Waits until the loaded profile has the chat flag set, so the Home entry is tapped only
        // once the user data it depends on is in place.
        TestApp.waitFor(FRAME_MS, () -> UserManager.getInstance().getUser().getChatgptEnable());
        // Page 0 of the main pager is Home, whose view holds the iv_chatgpt entry.
        Fragment home = TestApp.page(main, 0);
        home.getView().findViewById(R.id.iv_chatgpt).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AIChatActivity.class.getName(), next.getComponent().getClassName());
        Activity chat = TestApp.start(AIChatActivity.class, next);
        // A non-null root means the Compose view is attached, and the title text means its first
        // frame has content.
        TestApp.waitFor(FRAME_MS, () -> root(chat) != null && texts(chat).contains(chat.getString(R.string.pd_aigc)));
        return chat;
    }

    /** Types into the input field and taps the send icon (the clickable image outside the message list). */
    @SuppressWarnings("unchecked")
    private static void send(Activity chat, String text) throws Exception {
        // The input field is the first node with a SetText action in depth-first order.
        SemanticsNode field = find(root(chat), n -> has(n, SemanticsActions.INSTANCE.getSetText()));
        assertNotNull(field);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        // The text goes in as an AnnotatedString with no span or paragraph styles, as an
        // accessibility service would set it.
        setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        // Idling lets the field's state change recompose before the send icon is searched for.
        TestApp.idle(FRAME_MS);
        // The send icon is the clickable node whose content description is a single empty string;
        // excluding nodes under the message list (CollectionInfo) or the input field (SetText)
        // keeps out image bubbles and the voice icon.
        SemanticsNode sendIcon = find(root(chat), n -> has(n, SemanticsActions.INSTANCE.getOnClick())
                && has(n, SemanticsProperties.INSTANCE.getContentDescription())
                && n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).equals(Collections.singletonList(""))
                && !ancestor(n, p -> has(p, SemanticsProperties.INSTANCE.getCollectionInfo())
                        || has(p, SemanticsActions.INSTANCE.getSetText())));
        assertNotNull(sendIcon);
        click(sendIcon);
    }

    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> onClick = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        // Runs the click lambda directly, then idles, so any state it changes is drawn before the
        // caller looks again.
        onClick.getAction().invoke();
        TestApp.idle(FRAME_MS);
    }

    private static SemanticsNode root(Activity activity) {
        // The Compose host view implements ViewRootForTest; null before Compose has attached, and
        // callers handle that.
        ViewRootForTest owner = (ViewRootForTest) TestApp.findView(activity.getWindow().getDecorView(), v -> v instanceof ViewRootForTest);
        // The unmerged tree keeps each node's own texts and actions, where the merged one would
        // fold children into their clickable parents.
        return owner == null ? null : owner.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** The texts the Compose screen shows, in semantics order. */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        SemanticsNode root = root(activity);
        // With no Compose root yet the list stays empty, so the polled contains checks return
        // false instead of throwing.
        if (root != null) {
            collect(root, out);
        }
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            // The Text property is a list, so a node with several strings adds each one in order.
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(s.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static void collectClickable(SemanticsNode node, List<SemanticsNode> out) {
        if (has(node, SemanticsActions.INSTANCE.getOnClick())) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClickable(child, out);
        }
    }

    /**
     * Pre-order depth-first search that tests the node itself first and returns the first match,
     * or null when the subtree has none.
     */
    private static SemanticsNode find(SemanticsNode node, Predicate<SemanticsNode> test) {
        if (test.test(node)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean ancestor(SemanticsNode node, Predicate<SemanticsNode> test) {
        // The walk starts at the parent, so the node's own properties never satisfy the test.
        for (SemanticsNode p = node.getParent(); p != null; p = p.getParent()) {
            if (test.test(p)) {
                return true;
            }
        }
        return false;
    }

    private static boolean has(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<?> key) {
        return node.getConfig().contains(key);
    }
}
