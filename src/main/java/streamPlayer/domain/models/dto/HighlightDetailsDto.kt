/*
 * Top-level highlight details response: Gson reads the payload from the short "d" key into data.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class HighlightDetailsDto(
    @SerializedName("d")
    var data: HighlightDetailsDataDto?
) {
    override fun toString(): String =
        "StreamPlayerGetHighlightDetailsDto(data=$data)"
}
