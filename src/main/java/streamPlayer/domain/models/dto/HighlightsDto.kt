/*
 * Gson reads the highlights list from the "d" key; data is null, not an empty list, when that key
 * is missing.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class HighlightsDto(
    @SerializedName("d")
    var data: List<HighlightsEntryDto>?
) {
    override fun toString(): String =
        "StreamPlayerGetHighlightsDto(data=$data)"
}
