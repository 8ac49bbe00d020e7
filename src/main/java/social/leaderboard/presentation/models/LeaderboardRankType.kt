/*
 * Lists the directions a rank can move, each with its drawable icon.
 */
package social.leaderboard.presentation.models

import com.betano.sportsbook.R

/**
 * NONE carries no icon, so icon is nullable.
 */
enum class LeaderboardRankType(val icon: Int?) {
    UP(R.drawable.ic_social_leaderboard_type_up),
    DOWN(R.drawable.ic_social_leaderboard_type_down),
    SAME(R.drawable.ic_social_leaderboard_type_same),
    NONE(null)
}
