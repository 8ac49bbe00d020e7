package com.elvivik.socialcloud.sdk.core.file

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON fields errorBody and errorCode into this class.
 */
data class AmityErrorUploadService(
    @SerializedName("errorBody")
    val errorBody: String,
    @SerializedName("errorCode")
    val errorCode: Int
)
