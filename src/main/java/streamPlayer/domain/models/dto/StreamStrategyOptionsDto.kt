/*
 * Strategy options used by both stream and highlight payloads: a header map and a
 * decodeCallbackUrl, both null when absent from the JSON.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class StreamStrategyOptionsDto(
    @SerializedName("headers")
    var headers: Map<String, String>?,
    @SerializedName("decodeCallbackUrl")
    var decodeCallbackUrl: String?
) {
    override fun toString(): String =
        "StreamPlayerGetStreamStrategyOptionsDto(headers=$headers, decodeCallbackUrl=$decodeCallbackUrl)"
}
