/*
 * Lists the leaderboard time filters, each with a numeric value and a display title.
 */
package social.leaderboard.presentation.models

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

/**
 * Values descend in declaration order, so an entry's ordinal and its value differ.
 */
enum class LeaderboardFilter(val value: Int, val title: UiText) {
    LAST_7_DAYS(2,UiText.ResourceText(R.string.social___leaderboard_7_days)),
    LAST_30_DAYS(1,UiText.ResourceText(R.string.social___leaderboard_30_days)),
    ALL_TIME(0,UiText.ResourceText(R.string.social___leaderboard_all_time))
}
