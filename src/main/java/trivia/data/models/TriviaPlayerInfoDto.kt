/*
 * Carries the player's score, which is null when the reply omits it.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaPlayerInfoDto(
    @SerializedName("score")
    val score: Int? = null
)
