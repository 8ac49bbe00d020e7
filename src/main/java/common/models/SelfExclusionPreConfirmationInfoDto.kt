/*
 * Maps the JSON keys ttl and msg to title and message, and returns an empty string for either one
 * when it is null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class SelfExclusionPreConfirmationInfoDto (
    @SerializedName("ttl") private val _title: String?,
    @SerializedName("msg") private val _message: String?
) {
    val message: String get() = _message ?: ""
    val title: String get() = _title ?: ""
}
