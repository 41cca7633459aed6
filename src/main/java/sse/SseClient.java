package sse;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.user.session.UserManager;
import app.view.Logger;
import config.ApiConfig;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/**
 * The legacy GPT chat's server-sent-event thread (ChatGptActivity). connect opens the user's
 * thread and hands its events (history, then the streamed reply chunks ending in "[DONE]") to the
 * listener; sendMessage posts the user's text, whose reply arrives over that thread; disconnect
 * closes the listener's thread. Requests carry the session token as the header "token", as the
 * AI chat's thread does.
 */
public final class SseClient {

    private static final String CONNECT_PATH = "apis/wbc-api/chat/v1/robot/thread-connect/%d/android";
    private static final String SEND_PATH = "apis/wbc-api/chat/v1/robot/msg/send/%d/android";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static volatile SseClient instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .build();
    private final Map<EventSourceListener, List<EventSource>> sources = new HashMap<>();

    private SseClient() {
    }

    public static SseClient getInstance() {
        if (instance == null) {
            synchronized (SseClient.class) {
                if (instance == null) {
                    instance = new SseClient();
                }
            }
        }
        return instance;
    }

    private Request.Builder request(String pathFormat) {
        long userId = UserManager.getInstance().getUser().getId();
        Request.Builder builder = new Request.Builder()
                .url(ApiConfig.getBaseUrl() + String.format(pathFormat, userId));
        String token = UserManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("token", token);
        }
        return builder;
    }

    /**
     * Opens the user's event thread; its events go to listener until disconnect(listener).
     */
    public void connect(EventSourceListener listener) {
        EventSource source = EventSources.createFactory(client)
                .newEventSource(request(CONNECT_PATH).build(), listener);
        synchronized (sources) {
            List<EventSource> list = sources.get(listener);
            if (list == null) {
                list = new ArrayList<>();
                sources.put(listener, list);
            }
            list.add(source);
        }
    }

    /**
     * Closes every thread opened for listener.
     */
    public void disconnect(EventSourceListener listener) {
        List<EventSource> list;
        synchronized (sources) {
            list = sources.remove(listener);
        }
        if (list != null) {
            for (EventSource source : list) {
                source.cancel();
            }
        }
    }

    /**
     * Posts the user's text; the reply streams to listener over its thread, which is opened first
     * if listener has none. Disposing the result cancels the post.
     */
    public Disposable sendMessage(String content, EventSourceListener listener) {
        boolean connected;
        synchronized (sources) {
            connected = sources.containsKey(listener);
        }
        if (!connected) {
            connect(listener);
        }
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        Request request = request(SEND_PATH).post(RequestBody.create(JSON, body.toString())).build();
        return Completable.fromAction(() -> {
                    try (Response response = client.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            throw new IllegalStateException("send failed: " + response.code());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> Logger.debug("SseClient", "message sent"),
                        e -> Logger.warn("SseClient", "send message failed", e));
    }
}
