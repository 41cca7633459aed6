package chat

import com.telrezo.app.product.gpt.data.model.SendMessageReq
import com.telrezo.app.product.gpt.data.model.SpeechToTextResp
import com.telrezo.app.product.gpt.data.model.UploadImageResp
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The AI chat's REST calls, beside the SSE thread that ChatRepository opens itself
 * (GET apis/wbc-api/chat/v2/robot/thread-connect/{userId}/{clientId}, closed with
 * GET apis/wbc-api/chat/v2/robot/msg/thread-close/{userId}/{clientId}). Replies are not wrapped in
 * the {code, msg, data} envelope. The paths below are of the same family as the SSE ones:
 * - msg/send: the message; the body is the JSON string "ok" when it was taken, and the answer
 *   arrives over the SSE thread under the message's msg_uuid;
 * - image/upload: one image for a message; its file_key goes into the message's images;
 * - speech-to-text: a recorded clip turned into text;
 * - voice: a recorded clip of the voice session; the body is the spoken answer (audio bytes).
 */
interface ChatApi {

    @Multipart
    @POST("apis/wbc-api/chat/v2/robot/voice/{userId}/{clientId}/{id}")
    suspend fun sendVoice(
        @Path("userId") userId: Long,
        @Path("clientId") clientId: String,
        @Path("id") id: String,
        @Part part: MultipartBody.Part
    ): Response<ResponseBody>

    @POST("apis/wbc-api/chat/v2/robot/msg/send/{userId}/{clientId}")
    suspend fun sendMessage(
        @Path("userId") userId: Long,
        @Path("clientId") clientId: String,
        @Body req: SendMessageReq
    ): Response<ResponseBody>

    @Multipart
    @POST("apis/wbc-api/chat/v2/robot/speech-to-text/{userId}/{clientId}/{id}")
    suspend fun transcribeSpeech(
        @Path("userId") userId: Long,
        @Path("clientId") clientId: String,
        @Path("id") id: String,
        @Part part: MultipartBody.Part
    ): SpeechToTextResp

    @Multipart
    @POST("apis/wbc-api/chat/v2/robot/image/upload/{userId}")
    suspend fun uploadImage(
        @Path("userId") userId: String,
        @Part part: MultipartBody.Part
    ): UploadImageResp
}
