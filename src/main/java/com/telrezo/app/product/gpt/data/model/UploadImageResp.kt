/*
 * Gson model of an image upload reply; every field defaults to an empty string, and debug_path
 * maps onto renderingUrl.
 */
package com.telrezo.app.product.gpt.data.model

import com.google.gson.annotations.SerializedName

data class UploadImageResp(
    @SerializedName("file_key")
    val fileKey: String = "",
    @SerializedName("filename")
    val fileName: String = "",
    val mime: String = "",
    val url: String = "",
    @SerializedName("debug_path")
    val renderingUrl: String = ""
)
