/*
 * Top-level stream response; Gson reads its payload from the short "d" key.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class StreamDto(
    @SerializedName("d")
    var data: StreamDataDto?
) {
    override fun toString(): String =
        "StreamPlayerGetStreamDto(data=$data)"
}
