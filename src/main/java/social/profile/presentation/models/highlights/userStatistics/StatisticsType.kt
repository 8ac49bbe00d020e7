/*
 * Pairs each statistics category with its title text, an optional icon resource and an integer
 * code.
 */
package social.profile.presentation.models.highlights.userStatistics

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

enum class StatisticsType(val title: UiText, val icon: Int?, val code: Int) {
    SOCIAL_SPORTSBOOK(UiText.ResourceText(R.string.social___sportsbook), R.drawable.ic_social_sportsbook, 0),
    SOCIAL_CASINO(UiText.ResourceText(R.string.social___casino), R.drawable.ic_social_casino_activity, 1),
    /**
     * NONE has empty text, no icon and code -1, apart from the codes 0 and 1 of the real
     * categories.
     */
    NONE(UiText.EmptyText.EMPTY, null, -1);

    companion object
}
