/*
 * Gson maps the "stream" object of a stream response payload into this holder.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class StreamDataDto(
    @SerializedName("stream")
    var stream: StreamStreamDto?
) {
    override fun toString(): String =
        "StreamPlayerGetStreamDataDto(stream=$stream)"
}
