/*
 * Each watchlist empty or login state maps to a message resource and an icon resource.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText.ResourceText

enum class WatchlistMessage(val text: ResourceText, @DrawableRes val iconRes: Int) {
    EmptyRecentlyViewedList(
        text = ResourceText(R.string.watchlist___recently_visited_empty_message),
        iconRes = R.drawable.ic_timer_login_session,
    ),
    /**
     * This state and MyLiveLogin use the same icon and differ only in their text.
     */
    EmptyMyLiveList(
        text = ResourceText(R.string.watchlist___my_live_empty_message_v2),
        iconRes = R.drawable.sport_my_live_unselected_light,
    ),
    MyLiveLogin(
        text = ResourceText(R.string.watchlist___my_live_login_message),
        iconRes = R.drawable.sport_my_live_unselected_light,
    )
}
