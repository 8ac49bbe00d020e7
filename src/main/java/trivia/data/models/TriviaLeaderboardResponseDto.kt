/*
 * Leaderboard envelope: the payload sits under "data", and errors stay untyped elements.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaLeaderboardResponseDto(
    @SerializedName("data") val data: TriviaLeaderboardDto? = null,
    @SerializedName("errors") val errors: List<Any>? = null,
)
