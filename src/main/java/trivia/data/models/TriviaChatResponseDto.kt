/*
 * Gson envelope: the data key fills gameDto with a TriviaChatDto; errors stay untyped.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

data class TriviaChatResponseDto(
    @SerializedName("data")
    val gameDto: TriviaChatDto? = null,
    @SerializedName("errors")
    val errors: List<Any?>? = null
)
