/*
 * Gson model of a leaderboard payload: the viewer's status, winnings both raw and preformatted,
 * score, the winning score floor, winner count, maximum points, entries, metadata and
 * recommendations. Every field is nullable with a null default, so a reply that omits any key
 * still parses.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaLeaderboardDto(
    @SerializedName("viewerStatus") val viewerStatus: Int? = null,
    @SerializedName("viewerWinnings") val viewerWinnings: Int? = null,
    @SerializedName("formattedViewerWinnings") val formattedViewerWinnings: String? = null,
    @SerializedName("viewerScore") val viewerScore: Int? = null,
    @SerializedName("winScoreFloor") val winScoreFloor: Int? = null,
    @SerializedName("totalWinners") val totalWinners: Int? = null,
    @SerializedName("maxAchievablePoints") val maxAchievablePoints: Int? = null,
    @SerializedName("leaderboardEntries") val leaderboardEntries: List<LeaderboardEntryDto>? = null,
    @SerializedName("gameMetadata") val gameMetadata: MetadataDto? = null,
    @SerializedName("recommendationInfo") val recommendationInfo: TriviaRecommendationInfoDto? = null,
)
