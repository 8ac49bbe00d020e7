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
    /**
     * Full data-class equality, so a change in any field, including the handler lambdas, counts as
     * changed content.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is SixPackThemedEventUiModel && obj == this
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is SixPackThemedEventUiModel && obj.event.eventId == event.eventId
    }

    override fun getTitle(): String {
        // Prefers the analytics league title; an empty or missing title falls back to leagueName,
        // then to an empty string.
        return event.selectionAnalyticsData?.marketAnalyticsData?.leagueTitle?.takeIf { it.isNotEmpty() }
            ?: event.leagueName
            ?: ""
    }

    override fun getEventId(): String = event.eventId
    override fun getEventName(): String = event.eventName
    override fun getSportId(): String = event.sportId
    override fun getLeagueId(): String = event.leagueId
    override fun getLeagueName(): String = event.leagueName
    override fun getPosition(): Int = event.position
    /**
     * Always returns 0, so sorting or display by start time treats every such item alike.
     */
    override fun getStartTime(): Long = 0
    override fun isLive(): Boolean = event.isLiveNow
}
