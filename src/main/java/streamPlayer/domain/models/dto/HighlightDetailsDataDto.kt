/*
 * Gson maps the "highlight" JSON object here; the field is null when that key is absent.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class HighlightDetailsDataDto(
    @SerializedName("highlight")
    var highlight: HighlightDetailsHighlightDto?
) {
    override fun toString(): String =
        "StreamPlayerGetHighlightDetailsDataDto(highlight=$highlight)"
}
