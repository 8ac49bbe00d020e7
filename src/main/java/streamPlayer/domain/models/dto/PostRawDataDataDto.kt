/*
 * Gson maps the "url" field of a raw data post response into this holder.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class PostRawDataDataDto(
    @SerializedName("url")
    var url: String?
) {
    override fun toString(): String =
        "StreamPlayerPostRawDataDataDto(url=$url)"
}
