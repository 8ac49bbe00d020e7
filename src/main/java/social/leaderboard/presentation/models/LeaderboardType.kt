/*
 * Lists the leaderboard categories, each with a numeric id, a primary icon and a secondary icon.
 */
package social.leaderboard.presentation.models

import com.betano.sportsbook.R

enum class LeaderboardType(
    val id: Int,
    val icon: Int,
    val secondaryIcon: Int
) {
    /**
     * This is the default type in LeaderboardConfigUiModel.
     */
    SPORTSBOOKS(0, R.drawable.ic_social_sb_infuence_points, R.drawable.ic_social_inf_points_sb),
    CASINO(1, R.drawable.ic_social_ca_infuence_points, R.drawable.ic_social_inf_points_casino);
}
