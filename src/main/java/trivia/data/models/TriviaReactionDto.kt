/*
 * One reaction option, pairing an emoji code with its unicode character and image URL, all
 * nullable.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaReactionDto(
    @SerializedName("emoji") val emoji: Int? = null,
    @SerializedName("unicodeCharacter") val unicodeChar: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
)
