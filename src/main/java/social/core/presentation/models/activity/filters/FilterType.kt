/*
 * Lists the four activity filters, each pairing a drawable resource and a resource-backed title
 * with a numeric id.
 */
package social.core.presentation.models.activity.filters

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

/**
 * The explicit id runs from 1 to 4 in declaration order, so it stays fixed even if entries are
 * reordered, unlike ordinal.
 */
enum class FilterType(val icon: Int, val title: UiText, val id: Int) {
    OpenBets(
        icon = R.drawable.ic_social_open_bet,
        title = UiText.ResourceText(R.string.social___open_bets),
        id = 1
    ),
    SettledBets(
        icon = R.drawable.ic_social_settled_bet,
        title = UiText.ResourceText(R.string.social___settled_bets),
        id = 2
    ),

    CasinoWins(
        icon = R.drawable.ic_social_casino_win,
        title = UiText.ResourceText(R.string.social___casino_wins),
        id = 3
    ),
    CasinoActivities(
        icon = R.drawable.ic_social_casino_activity,
        title = UiText.ResourceText(R.string.social___casino_activity),
        id = 4
    ),

}
