/*
 * Gson model of one answer option; each field stays null when its JSON key is absent.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

data class AnswerOptionDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("ratio")
    val ratio: Int? = null,
)
