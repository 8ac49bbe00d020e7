/*
 * Holds the leaderboard as seen by one viewer: the viewer's own results may be null, while totals,
 * the score floor and the entries are never null.
 */
package trivia.domain.models

data class TriviaLeaderboard(
    val viewerStatus: ViewerStatus,
    val viewerWinnings: Int?,
    val formattedViewerWinnings: String?,
    val viewerScore: Int?,
    val winScoreFloor: Int,
    val totalWinners: Int,
    val maxAchievablePoints: Int,
    val leaderboardEntries: List<LeaderboardEntry>,
    val soundTrack: SoundTrack?,
    val rewardType: Int?,
    val recommendations: List<Recommendation>,
)
