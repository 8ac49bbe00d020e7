/*
 * Turns an optional profile ranking into display-ready influence points info. Point totals go
 * through the injected count formatter, the rank becomes text only when it is positive, and
 * numeric trend and period codes become a rank-change type and a period label. A null ranking
 * yields null texts, a NONE trend and an empty period label.
 */
package social.profile.presentation.mappers

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.UiText.ResourceText
import social.core.domain.models.influencePoints.ProfileRanking
import social.core.helpers.SocialCountFormatter
import social.leaderboard.presentation.models.LeaderboardRankType
import social.profile.presentation.models.influencePoints.InfluencePointsInfo

class InfluencePointsMapper(private val socialNumberFormatter: SocialCountFormatter) {

    fun mapInfluencePoints(influencePoints: ProfileRanking?): InfluencePointsInfo {
        val totalPointsFormatted = influencePoints?.totalPoints?.let {
            socialNumberFormatter.formatCount(it.toInt())
        }
        val pointsFormatted = influencePoints?.points?.let { socialNumberFormatter.formatCount(it.toInt()) }
        // A ranking of 0 or below becomes null, so 0 gives null while 12 gives "12".
        val rankPosition =
            influencePoints?.currentRanking?.takeIf { it > 0 }?.toString()
        val rankPositionPnToType =
            when (influencePoints?.trend) {
                // Trend codes 1, 2 and 3 give UP, DOWN and SAME; a null ranking or any other code
                // falls through to NONE.
                1 -> LeaderboardRankType.UP
                2 -> LeaderboardRankType.DOWN
                3 -> LeaderboardRankType.SAME
                else -> LeaderboardRankType.NONE
            }

        // Period codes 0, 1 and 2 pick the all-time, 30-day and 7-day labels; null or any other
        // code gives UiText.Empty.
        val periodRankingName = when (influencePoints?.rankingPeriod) {
            0 -> ResourceText(R.string.social___ranking_period_all_time)
            1 -> ResourceText(R.string.social___ranking_period_last_30_days)
            2 -> ResourceText(R.string.social___ranking_period_last_7_days)
            else -> UiText.Empty
        }

        return InfluencePointsInfo(
            totalPoints = totalPointsFormatted,
            periodPoints = pointsFormatted,
            rank = rankPosition,
            rankPositionChange = rankPositionPnToType,
            period = periodRankingName
        )
    }
}
