/*
 * Gson model of a speech-to-text result, mapping snake_case JSON keys to properties.
 */
package com.telrezo.app.product.gpt.data.model

import com.google.gson.annotations.SerializedName

data class SpeechToTextResp(
    val text: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("msg_uuid")
    val msgUUID: String,
)
