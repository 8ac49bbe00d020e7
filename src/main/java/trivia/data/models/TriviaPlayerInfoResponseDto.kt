/*
 * Player info envelope holding the score object under "data" and raw "errors".
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaPlayerInfoResponseDto(
    @SerializedName("data")
    val info: TriviaPlayerInfoDto? = null,
    @SerializedName("errors")
    val errors: List<Any>? = null,
)
