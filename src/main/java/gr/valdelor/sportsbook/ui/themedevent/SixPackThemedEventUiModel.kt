/*
 * Wraps a six-pack top event as a themed list item, exposing the event's id, name, sport, league,
 * position and live flag through the ThemedEventItem properties. It also carries the click
 * handlers and analytics payload the card needs. Items count as the same when their event ids
 * match, and as unchanged only when every field is equal.
 */
package gr.valdelor.sportsbook.ui.themedevent

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.analytics.visualizations.VisualizationsEvent
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.ui.TeamInfo
import gr.valdelor.sportsbook.viewModels.LeagueSelectionClickHandler
import gr.valdelor.sportsbook.viewModels.SwitchLambda

data class SixPackThemedEventUiModel(
    val event: TopEventUiModel.SixPack,
    val onEventCardClicked: SwitchLambda,
    val onSelectionClick: LeagueSelectionClickHandler,
    val statsAnalytics: VisualizationsEvent,
    @DrawableRes val bgImageRes: Int = R.drawable.sixpack_event_themed_bg,
    val teams: List<TeamInfo>
) : ThemedEventItem {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is SixPackThemedEventUiModel && obj == this
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is SixPackThemedEventUiModel && obj.event.eventId == event.eventId
    }

    override val title: String
        get() {
        // Prefers the analytics league title when it is present and non-empty; for example, a null
        // or empty leagueTitle falls back to the event's league name.
        return event.selectionAnalyticsData?.marketAnalyticsData?.leagueTitle?.takeIf { it.isNotEmpty() }
            ?: event.leagueName
            ?: ""
    }

    override val eventId: String get() = event.eventId
    override val eventName: String get() = event.eventName
    override val sportId: String get() = event.sportId
    override val leagueId: String get() = event.leagueId
    override val leagueName: String get() = event.leagueName
    override val position: Int get() = event.position
    override val startTime: Long get() = 0
    override val isLive: Boolean get() = event.isLiveNow
}
