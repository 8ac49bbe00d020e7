/*
 * Holds display text for one influence points category: nullable point and rank strings, rank
 * movement and a period label.
 */
package social.profile.presentation.models.influencePoints

import com.selrinix.ui.utils.UiText
import social.leaderboard.presentation.models.LeaderboardRankType

data class InfluencePointsInfo(
    val totalPoints: String?,
    val periodPoints: String?,
    val rank: String?,
    val rankPositionChange: LeaderboardRankType,
    val period: UiText,
)
