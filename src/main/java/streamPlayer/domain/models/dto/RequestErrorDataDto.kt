/*
 * Gson maps the error details object: a type, detail text, numeric code and an ipDetectionUrl,
 * each null when its key is missing.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class RequestErrorDataDto(
    @SerializedName("type")
    var type: String?,
    @SerializedName("detail")
    var detail: String?,
    @SerializedName("code")
    var code: Int?,
    @SerializedName("ipDetectionUrl")
    var ipDetectionUrl: String?
) {
    override fun toString(): String =
        "StreamPlayerRequestErrorDataDto(type=$type, detail=$detail, code=$code, ipDetectionUrl=$ipDetectionUrl)"
}
