/*
 * Raw data post response; Gson reads the nested payload from the "d" key.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class PostRawDataDto(
    @SerializedName("d")
    var data: PostRawDataDataDto?
) {
    override fun toString(): String =
        "StreamPlayerPostRawDataDto(data=$data)"
}
