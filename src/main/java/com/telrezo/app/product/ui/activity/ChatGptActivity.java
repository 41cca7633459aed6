/*
 * Runs a chat screen whose replies arrive over a server-sent-events connection, which is opened
 * when the screen is set up. Sending adds the user's text and a placeholder reply item to the
 * list, disables input and stores the text. The reply provider's callback for that new item then
 * sends the text through SseClient with the same shared listener. That listener's events fill the
 * current reply, mark it done or failed and re-enable input, and every list change is posted to
 * the UI thread. The close and failure callbacks reconnect at most twice in a row until the screen
 * finishes.
 */
package com.telrezo.app.product.ui.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.adapter.UserMsgAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lxj.xpopup.util.KeyboardUtils;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.gpt.GPTBootMsg;
import com.telrezo.app.bean.gpt.GPTUserMsg;
import com.telrezo.app.bean.gpt.MessageStatus;
import com.telrezo.app.commonlib.network.bean.chatgpt.GptResponse;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.commonlib.ui.adapter.SimpleProviderMultiAdapter;
import com.telrezo.app.commonviewlib.R;
import com.telrezo.app.product.data.viewmodel.ChatgptVM;
import com.telrezo.app.product.databinding.PdActChatgptBinding;
import com.telrezo.app.product.ui.adapter.ChatGPTMsgProvider;

import binding.BR;

import java.io.IOException;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import listener.ClickListener;

import sse.SseClient;

import app.view.JsonUtils;
import app.view.Logger;

import okhttp3.Response;

public class ChatGptActivity extends BaseDataBindingActivity<PdActChatgptBinding, ChatgptVM> {

    /**
     * Holds reply items and user items in one list, appended in order, so the newest item is last;
     * scrollToBottom and the last-slot writes below rely on that.
     */
    SimpleProviderMultiAdapter adapter;

    private EventSourceListener sseListener;
    /**
     * The reply item that incoming events update. It is replaced on each send and, before the
     * first send, by each whole reply message received.
     */
    private GPTBootMsg bootMsg;
    /**
     * Cleared when a connection opens and set on each close; the failure callback retries only
     * while it is set, so a failure before any close does not reconnect.
     */
    private boolean shouldRetry;
    /**
     * Set once the screen finishes or is destroyed; it stops onClosed from reconnecting and keeps
     * onDestroy from disconnecting a second time.
     */
    private boolean closed = false;
    /**
     * True from a connect request until its open or failure callback.
     */
    private boolean connecting;
    /**
     * Starts true, so a failure before any reply has started streaming marks nothing failed.
     */
    private boolean streamFinished = true;
    /**
     * Empty until the first send; while empty, events are read as whole messages rather than as
     * streamed pieces of one reply.
     */
    private String lastUserText = "";

    private ChatGPTMsgProvider.ItemViewHolder pendingHolder;
    private String pendingMessage;

    private Runnable scrollToBottom = new Runnable() {
        @Override
        public void run() {
            // Only ever posted to the list rather than run directly, so it runs after the newly
            // added item has been laid out.
            binding.rvChat.scrollToPosition(adapter.getItemCount() - 1);
        }
    };

    @Override
    public PdActChatgptBinding createBinding() {
        return PdActChatgptBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getVariableId() {
        return BR.chatgptVm;
    }

    @Override
    public void bindViews() {
        setupChat();
    }

    private void setupChat() {
        getWindow().setStatusBarColor(getResources().getColor(getThemeColorRes()));
        titleBar.applyColor(false, getThemeColorRes());
        titleBar.setFitsSystemWindows(true);
        titleBar.setTitle(R.string.app_name);


        adapter = new SimpleProviderMultiAdapter();
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rvChat.setLayoutManager(manager);
        // The reply provider's listener is how a send actually starts: it fires for a bound reply
        // item and leads to connectWith.
        ChatGPTMsgProvider msgProvider = new ChatGPTMsgProvider();
        msgProvider.setListener(this::onNewReplyItem);
        adapter.addItemProvider(msgProvider);
        adapter.addItemProvider(new UserMsgAdapter());
        adapter.setNewInstance(null);
        binding.rvChat.setAdapter(adapter);

        // The greeting goes in with success status so it does not show as pending.
        GPTBootMsg helloMsg = new GPTBootMsg();
        helloMsg.setMsgStatus(MessageStatus.status_success);
        helloMsg.setDefaultText(getString(com.telrezo.app.product.R.string.pd_gpt_hello));
        adapter.addData(helloMsg);

        // A placeholder so bootMsg is not null if events arrive before the first send; it is never
        // added to the list.
        this.bootMsg = new GPTBootMsg();

        binding.btnSend.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // An empty field shows a hint toast instead of sending; text made only of spaces
                // still counts as content.
                if (binding.etInput.getText().length() > 0) {
                    String currentContent = binding.etInput.getText().toString();

                    GPTUserMsg userMsg = new GPTUserMsg();
                    userMsg.setMsg(currentContent);
                    adapter.addData(userMsg);

                    // The text is kept here and sent by connectWith once the reply item added below
                    // is first bound (the provider's new-message listener).
                    pendingMessage = currentContent;
                    // Once this is non-empty, later events are treated as pieces of the current
                    // reply instead of whole messages.
                    lastUserText = currentContent;

                    // A fresh reply item in the sending state goes after the user item; binding it
                    // triggers the send, and events then fill this object.
                    ChatGptActivity.this.bootMsg = new GPTBootMsg();
                    ChatGptActivity.this.bootMsg.setMsgStatus(MessageStatus.status_sending);
                    adapter.addData(ChatGptActivity.this.bootMsg);

                    binding.etInput.setText("");
                    KeyboardUtils.hideSoftInput(binding.etInput);
                    // Input stays disabled until "[DONE]", the key-error event or a failure during
                    // streaming re-enables it.
                    applyInputEnabled(false);

                    binding.rvChat.post(scrollToBottom);
                } else {
                    ToastUtil.showShort(getString(com.telrezo.app.product.R.string.pd_gpt_input_hint));
                }
            }
        });
        binding.etInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        binding.etInput.setImeActionLabel("Send", EditorInfo.IME_ACTION_SEND);
        // The keyboard's Send or Done action goes through the same click handler, so the empty
        // check and toast apply there too; returning true consumes the action.
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                    binding.btnSend.performClick();
                    return true;
                }
                return false;
            }
        });

        // One listener serves both the long-lived connection and each sent message, so all their
        // events share bootMsg and the flags above. UI work is posted with runOnUiThread because
        // OkHttp delivers these callbacks off the main thread.
        sseListener = new EventSourceListener() {
            // Counts reconnects since the last open or "[DONE]"; both reconnect paths stop once it
            // reaches two.
            private int retryCount = 0;
            /**
             * 建立SSE连接
             *
             * @param call     请求
             * @param response 应答
             */
            @Override
            public void onOpen(EventSource call, Response response) {
                Logger.debug("sendSSEMsg...","建立sse连接...");
                // A successful open resets the retry budget and clears connecting so connectSse
                // can run again.
                retryCount = 0;
                connecting = false;
                shouldRetry = false;

            }

            /**
             * SSE建立后，收到数据会执行
             *
             * @param call  请求
             * @param id    事件id
             * @param type  事件类型
             * @param event 具体消息
             */
            @Override
            public void onEvent(EventSource call, String id, String type, String event) {
                Logger.debug("onEvent","id = "+id +";type = "+type);
                Logger.debug("ChatGptActivity",event);
                // streamFinished is set before the UI update so that a later failure callback does
                // not overwrite the reply's success status.
                if (event.equals("[DONE]")) {
                    retryCount = 0;
                    streamFinished = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bootMsg.setMsgStatus(MessageStatus.status_success);
                            adapter.notifyItemChanged(adapter.getItemPosition(bootMsg));
                            applyInputEnabled(true);
                            binding.rvChat.post(scrollToBottom);
                        }
                    });
                    return;
                }

                // This exact error text ends the stream with the reply marked failed; setting
                // streamFinished keeps the failure callback from marking it again.
                if (event.equals("chatgpt api key error")){
                    streamFinished = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            applyInputEnabled(true);
                            bootMsg.setMsgStatus(MessageStatus.status_fail);
                            adapter.notifyItemChanged(adapter.getItemPosition(bootMsg));
                        }
                    });
                    return;
                }

                // Before the first send, each event is one complete message: isMine chooses
                // between appending a user item and appending a new reply item, which then becomes
                // bootMsg.
                if (lastUserText.isEmpty()){
                    // A parse failure or a null response inside this block is caught and the raw
                    // event only logged, so that event is skipped.
                    try {
                        GptResponse response = JsonUtils.fromJson(event, GptResponse.class);
                        if (!response.getIsMine()){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    bootMsg = new GPTBootMsg();
                                    bootMsg.setMsgId(response.getId());
                                    bootMsg.getBuilder().append(response.getContent());
                                    bootMsg.setMsg(bootMsg.getBuilder().toString());
                                    bootMsg.setMsgStatus(MessageStatus.status_success);
                                    adapter.addData(bootMsg);
                                    adapter.notifyItemChanged(adapter.getItemPosition(bootMsg));
                                    adapter.setData(adapter.getItemCount() - 1, bootMsg);

                                    binding.rvChat.post(scrollToBottom);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GPTUserMsg userMsg = new GPTUserMsg();
                                    userMsg.setMsg(response.getContent());
                                    userMsg.setMsgStatus(MessageStatus.status_success);
                                    adapter.addData(userMsg);
                                    adapter.notifyItemChanged(adapter.getItemPosition(userMsg));
                                    adapter.setData(adapter.getItemCount() - 1, userMsg);

                                    binding.rvChat.post(scrollToBottom);
                                }
                            });
                        }
                    } catch (Exception e) {
                        Logger.debug("GsonUtil",event);
                    }
                } else {
                    try {
                        GptResponse response = JsonUtils.fromJson(event, GptResponse.class);
                        // Events marked as the user's own are ignored here. Each non-empty delta
                        // is appended to bootMsg's builder and the whole text re-set, so deltas
                        // "Hel" then "lo" show as "Hello".
                        if (!response.getIsMine()){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (response.getChoices() != null) {
                                        for (GptResponse.Choices choice : response.getChoices()) {
                                            if (!TextUtils.isEmpty(choice.getDelta().getContent())) {
                                                bootMsg.getBuilder().append(choice.getDelta().getContent());
                                                bootMsg.setMsg(bootMsg.getBuilder().toString());
                                                adapter.notifyItemChanged(adapter.getItemPosition(bootMsg));
                                                // Writing bootMsg into the last slot assumes the
                                                // reply being streamed is still the newest item in
                                                // the list.
                                                adapter.setData(adapter.getItemCount() - 1, bootMsg);
                                            }
                                        }
                                        // Success and input re-enabling happen only on "[DONE]",
                                        // so later deltas still reach this reply.
                                    }
                                    binding.rvChat.post(scrollToBottom);
                                }
                            });
                        }
                    } catch (Exception e) {
                        Logger.debug("GsonUtil",event);
                    }
                }
            }

            /**
             * 建立失败执行
             *
             * @param call     请求
             * @param t        exception信息
             * @param response 应答
             */
            @Override
            public void onFailure(EventSource call, Throwable t, Response response) {
                // Clearing this lets the retry below get past the guard in connectSse.
                connecting = false;
                // Only a reply still being streamed is marked failed. streamFinished is cleared
                // when a new reply item is first bound (which sends any pending text) and set again
                // on "[DONE]", so failures while idle leave the last reply as it is.
                if (!streamFinished&&bootMsg!=null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            applyInputEnabled(true);
                            bootMsg.setMsgStatus(MessageStatus.status_fail);
                            adapter.notifyItemChanged(adapter.getItemPosition(bootMsg));
                        }
                    });
                }

                // Example: with shouldRetry set, retryCount 0 reconnects and becomes 1, then 1
                // reconnects and becomes 2; after that nothing more happens until an open or
                // "[DONE]" resets it.
                if (retryCount < 2 && shouldRetry) {
                    retryCount++;
                    connectSse();
                }

                if (t != null) {
                    t.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(t);
                }
                // The error body is read only for the log, an IOException while reading it is
                // ignored, and the response is closed in finally either way.
                if (null != response) {
                    try {
                        Logger.debug("onFailure",response.code() + "  " + response.body().string());
                    } catch (IOException e) {
                    } finally {
                        response.close();
                    }
                }
                call.cancel();
            }

            /**
             * SSE连接关闭后执行
             *
             * @param call 请求
             */
            @Override
            public void onClosed(EventSource call) {
                Logger.debug("sendSSEMsg","建立sse连接关闭");
                // After a close, reconnect unless the screen is ending, drawing on the same
                // two-attempt budget as onFailure.
                if (!closed) {
                    if (retryCount < 2) {
                        retryCount++;
                        connectSse();
                    }
                }
                // Set after every close, so a failure on any later attempt may retry.
                shouldRetry = true;
            }
        };

        connectSse();
    }

    @Override
    public void finish() {
        super.finish();
        // Set before disconnecting, so an onClosed arriving afterwards does not reconnect.
        closed = true;
        SseClient.getInstance().disconnect(sseListener);
    }

    @Override
    public void onDestroy() {
        // Covers destruction without finish(); the flag keeps disconnect from running twice.
        if (!closed) {
            closed = true;
            SseClient.getInstance().disconnect(sseListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    /**
     * Opens the shared connection with sseListener, at most one pending request at a time.
     */
    private void connectSse(){
        Logger.error("tryConnect", "连接");
        // This guard keeps a second connect from starting while one is pending. The flag is
        // cleared in the open and failure callbacks.
        if (connecting) {
            return;
        }
        connecting = true;
        SseClient.getInstance().connect(sseListener);
    }

    /**
     * 发送信息
     */
    private void connectWith(String content) {
        // Null or empty content is ignored, so a new reply item with nothing pending does not open
        // a request.
        if (content == null || content.isEmpty()) {
            return;
        }
        // The handle returned by sendMessage is passed to addDisposable, and events for this
        // message reach the same shared listener.
        addDisposable(SseClient.getInstance().sendMessage(content, sseListener));
        // Clearing this means a later reply item sends nothing, because of the empty check above.
        pendingMessage = "";
    }

    /**
     * Called by the reply provider with a bound reply item; posting to the list moves the send out
     * of the binding pass and into a later main-thread turn.
     */
    private void onNewReplyItem(GPTBootMsg item, ChatGPTMsgProvider.ItemViewHolder itemViewHolder) {
        binding.rvChat.post(() -> onHolderSelected(itemViewHolder));
    }

    /**
     * Marks a reply as streaming before sending, so any failure from here until "[DONE]" marks
     * bootMsg failed. If nothing is pending, only the flag changes.
     */
    private void onHolderSelected(ChatGPTMsgProvider.ItemViewHolder itemViewHolder) {
        pendingHolder = itemViewHolder;
        streamFinished = false;
        connectWith(pendingMessage);

    }

    /**
     * The send button itself is never disabled. While input is off, its click sees the cleared
     * field and shows the hint, and on Android 10 and later it is also dimmed to half opacity.
     */
    private void applyInputEnabled(boolean enabled) {
        Logger.error("enableInput", "是否启用" + enabled);
        binding.etInput.setEnabled(enabled);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.btnSend.setTransitionAlpha((float) (enabled ? 1.0 : 0.5));
        }
    }
}
