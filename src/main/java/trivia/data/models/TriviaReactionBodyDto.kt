/*
 * Reaction body whose emoji Int is non-nullable and has no default.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaReactionBodyDto(
    @SerializedName("emoji") 
    val emoji: Int
)
