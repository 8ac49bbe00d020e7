/*
 * Response envelope that wraps a game payload under "data" beside an untyped "errors" list.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaGameResponseDto(
    @SerializedName("data")
    val gameDto: TriviaGameDto? = null,
    @SerializedName("errors")
    val errors: List<Any>? = null,
)
