/*
 * Error response wrapper; Gson reads the error details from the short "e" key.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class RequestErrorDto(
    @SerializedName("e")
    var error: RequestErrorDataDto?
) {
    override fun toString(): String =
        "StreamPlayerRequestErrorDto(error=$error)"
}
