/*
 * Talks to the chat backend for one user: a server-sent-event stream delivers incoming messages,
 * and suspend calls send text, upload voice or image files and request transcriptions. The stream
 * and the thread-close call use a shared OkHttp client, while the other calls go through a
 * Retrofit ChatApi created once in init. Requests carry the user id, taken from UserManager except
 * in uploadImage, and most also send the fixed clientId as the thread identifier.
 * openMessageStream opens the thread connection when it is collected and sends the thread-close
 * request when collection ends.
 */
package chat

import android.net.Uri
import android.text.TextUtils
import app.user.session.UserManager
import app.view.Logger
import com.google.gson.JsonParser
import com.telrezo.app.product.gpt.data.model.MessageStatus
import com.telrezo.app.product.gpt.data.model.SendMessageReq
import com.telrezo.app.product.gpt.data.model.SingleMessage
import com.telrezo.app.product.gpt.data.model.SpeechToTextResp
import com.telrezo.app.product.gpt.data.model.UploadImageResp
import config.ApiConfig
import java.io.File
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import network.RetrofitManager
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import retrofit2.Retrofit

class ChatRepository {
    companion object

    /**
     * Fixed identifier used as the thread id in the stream paths, in the SendMessageReq threadID
     * and in the voice, message and transcription calls.
     */
    private val clientId = "97110100114111105100"

    /**
     * Shared by the event stream and the close call; with a one-minute read timeout, a stream that
     * stays silent longer than that ends through onFailure.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .build()

    /**
     * Created on the first event and reused for every payload after that.
     */
    private val jsonParser by lazy {
        JsonParser()
    }

    private val api: ChatApi

    init {
        // Reuses the Retrofit registered for the current base URL, or builds it when none is yet.
        val retrofit = RetrofitManager.getRetrofitMap()[ApiConfig.getBaseUrl()]
            ?: RetrofitManager.createRetrofit(ApiConfig.getBaseUrl())
        api = (retrofit as Retrofit).create(ChatApi::class.java)
    }

    /**
     * Builds a GET request for the thread-connect path (open = true) or the thread-close path
     * (open = false), keyed by user id and clientId. The token header is added only when the user
     * is logged in and has a non-empty token, and the log masks its value.
     */
    private fun buildConnectRequest(open: Boolean): Request {
        val userId = UserManager.getInstance().getUser().id
        val path = if (open) {
            "apis/wbc-api/chat/v2/robot/thread-connect/$userId/${clientId}"
        } else {
            "apis/wbc-api/chat/v2/robot/msg/thread-close/$userId/${clientId}"
        }
        val requestBuilder = Request.Builder()
            .url(ApiConfig.getBaseUrl() + path)
        if (
            UserManager.getInstance().isLoggedIn &&
            !TextUtils.isEmpty(UserManager.getInstance().getToken())
        ) {
            requestBuilder.addHeader(
                "token",
                UserManager.getInstance().getToken()
            )
            Logger.debug(
                "ChatDataRepo",
                "header : token = ***"
            )
        }
        return requestBuilder.build()
    }

    /**
     * Cold flow: each collector opens its own SSE connection, and messages are emitted only while
     * it collects. A bad event is logged and skipped, and onFailure only logs, so the flow stays
     * open until the collector stops.
     */
    fun openMessageStream() = callbackFlow<SingleMessage> {
        val listener = object : EventSourceListener() {

            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                Logger.debug("ChatDataRepo", "onClosed: $eventSource")
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                super.onEvent(eventSource, id, type, data)
                Logger.debug(
                    "ChatDataRepo",
                    "onEvent: $eventSource $id $type $data"
                )

                try {
                    // The payload must be a JSON object; any other JSON value is logged and
                    // dropped.
                    val je = jsonParser.parse(data)

                    if (!je.isJsonObject) {
                        Logger.warn(
                            "ChatDataRepo",
                            "data is no a json object: $data"
                        )
                        return
                    }

                    val obj = je.asJsonObject

                    // A missing field makes these accessors throw, and the catch below turns that
                    // into a logged, skipped event.
                    val isMine = obj["isMine"].asBoolean
                    val msgId = if (obj["msgId"].isJsonNull) "" else obj["msgId"].asString
                    // Falls back to the id field when msg_uuid is JSON null; for example,
                    // {"msg_uuid": null, "id": "a1"} gives "a1".
                    val msgUUID =
                        if (obj["msg_uuid"].isJsonNull) obj["id"].asString else obj["msg_uuid"].asString
                    val content = if (obj["content"].isJsonNull) "" else obj["content"].asString
                    val status =
                        if (msgId.isEmpty()) MessageStatus.SUCCESS else MessageStatus.FAILED

                    // The user's own messages take their image URIs from request_file_paths and
                    // replies take them from response_file_paths; each entry must be a string.
                    val images = obj[if (isMine) "request_file_paths" else "response_file_paths"]
                        .asJsonArray.map {
                            Uri.parse(it.asString)
                        }.toImmutableList()

                    val msg = SingleMessage(
                        msgUUID,
                        isMine,
                        content,
                        status,
                        images,
                        msgId
                    )
                    // trySend is used because this OkHttp callback is not a coroutine and cannot
                    // suspend.
                    trySend(msg)
                } catch (ex: Exception) {
                    Logger.error(ex)
                }
            }

            override fun onFailure(
                eventSource: EventSource,
                t: Throwable?,
                response: Response?
            ) {
                super.onFailure(eventSource, t, response)
                Logger.warn(
                    "ChatDataRepo",
                    "onFailure: $eventSource $response",
                    t
                )
            }

            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)
                Logger.debug("ChatDataRepo", "onOpen: $response")
            }
        }

        val factory = EventSources.createFactory(client)
        // The connection starts as soon as the flow is collected, before awaitClose suspends.
        val eventSource = factory.newEventSource(buildConnectRequest(true), listener)

        // Runs when the collector cancels or the flow closes: the stream is cancelled first, then
        // the thread-close request is sent.
        awaitClose {
            // Close the connection when no one listen on it
            eventSource.cancel()
            // NonCancellable lets the blocking close call run even though the producer scope is
            // being cancelled; a failure is only logged.
            launch(NonCancellable) {
                runCatching {
                    // The response is closed at once because only the request itself matters.
                    client.newCall(buildConnectRequest(false)).execute().close()
                }.onFailure {
                    Logger.warn("Failed to close SSE connection: $it")
                }
            }
        }
    }

    /**
     * Uploads the audio as the multipart field "file" with a fresh random UUID as the request id,
     * and returns the raw response body stream, which the caller must close.
     */
    suspend fun sendVoice(file: File): InputStream {
        val id = UUID.randomUUID().toString()
        val userId = UserManager.getInstance().getUser().id

        val body = RequestBody.create(MultipartBody.FORM, file)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        return api.sendVoice(userId, clientId, id, part).body()!!.byteStream()
    }

    /**
     * Returns true only when the body text is exactly "ok" with its JSON quotes; a null body, any
     * other text or any exception gives false. An empty attachment list is sent as null images.
     */
    suspend fun sendMessage(msgUUID: String, content: String, attachments: List<String>): Boolean {
        val userId = UserManager.getInstance().getUser().id
        val req = SendMessageReq(
            message = content,
            msgUUID = msgUUID,
            threadID = clientId,
            images = if (attachments.isEmpty()) {
                null
            } else {
                attachments
            }
        )
        try {
            val resp = api.sendMessage(userId, clientId, req)
            Logger.error(
                "ChatDataRepo",
                "sendMessage response: $resp"
            )
            return resp.body()?.string() == "\"ok\""
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Sends the same multipart upload as sendVoice, but Retrofit converts the reply into
     * SpeechToTextResp.
     */
    suspend fun transcribeSpeech(file: File): SpeechToTextResp {
        val id = UUID.randomUUID().toString()
        val userId = UserManager.getInstance().getUser().id

        val body = RequestBody.create(MultipartBody.FORM, file)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        return api.transcribeSpeech(userId, clientId, id, part)
    }

    /**
     * Unlike the other calls, this one takes the user id from the caller and sends no clientId.
     */
    suspend fun uploadImage(userId: String, file: File): UploadImageResp {
        val body = RequestBody.create(MultipartBody.FORM, file)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        return api.uploadImage(userId, part)
    }
}
