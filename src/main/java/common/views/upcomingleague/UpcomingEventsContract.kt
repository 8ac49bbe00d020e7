package common.views.upcomingleague

import android.view.View
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.viewModels.TimeSpan

/**
 * The upcoming-events sheet (next hours tabs, sorting tabs and the league's events), as
 * [UpcomingEventsView] implements it and the hub drives it.
 */
interface UpcomingEventsContract {

    fun getRootView(): View

    fun setAvailableNextHoursTabs(timeSpans: List<TimeSpan>)

    fun bindLeague(leagueId: LeagueIdDto, sportId: String, period: Int, isLive: Boolean)

    fun setInitialTab(tabIndex: Int)

    fun scrollToTop()

    fun setLoading(isLoading: Boolean)

    /** What the sheet reports. */
    interface ContractListener {
        fun onScrolledToEnd()
        fun onEventClicked(eventId: String, sportId: String, isLive: Boolean)
        fun onFilterClicked()
        fun onSortingTabChanged(position: Int)
        fun onTabChanged(tabIndex: Int, fromUserEvent: Boolean)
    }
}
