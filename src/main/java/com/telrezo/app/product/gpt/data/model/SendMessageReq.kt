/*
 * Gson request body for sending a chat message; each instance gets a fresh random message UUID
 * unless one is given.
 */
package com.telrezo.app.product.gpt.data.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class SendMessageReq(
    val message: String,
    @SerializedName("msg_uuid")
    val msgUUID: String = UUID.randomUUID().toString(),
    @SerializedName("thread_id")
    val threadID: String,
    @SerializedName("msg_type")
    val msgType: String? = "text_to_text",
    val images: List<String>? = null,
    )
