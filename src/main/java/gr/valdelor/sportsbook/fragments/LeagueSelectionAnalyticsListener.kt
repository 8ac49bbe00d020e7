/*
 * Records an analytics event for an event or selection tap in a league list, then navigates to the
 * event. The data comes from the league adapter's mapper: the matching event view model, the
 * active market tab names, filters, page name and league title. If there is no adapter or mapper,
 * the event is not tracked, but navigation still happens.
 */
package gr.valdelor.sportsbook.fragments

import com.selrinix.analytics.model.SelectionAnalyticsData
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.analytics.LeagueEventClickAnalyticsData
import gr.valdelor.sportsbook.analytics.PreEventLeagueClickAnalytics
import BranoLio.ui.models.ModelUtils

/**
 * Tracking listener for event/selection interactions in league.
 * Constructs full analytics data and navigates to event after tracking.
 * Delegates navigation to [LeagueFragment.navigateToWithoutSubtitle].
 */
class LeagueSelectionAnalyticsListener(
    private val leagueFragment: LeagueFragment
) : BaseSelectionAdapter.TrackingListener {

    /**
     * Navigation happens in both the early return path and the normal path. When tracking runs, it
     * runs before navigation.
     */
    override fun trackSelection(
        eventId: String?,
        leagueId: String?,
        sportId: String?,
        marketId: String?,
        isLive: Boolean,
        pageName: String?,
        selectionData: SelectionAnalyticsData
    ) {
        val adapter = leagueFragment.leagueAdapter
        val mapper = adapter?.mapper
        if (adapter == null || mapper == null) {
            // Mapper not available; skip analytics tracking and navigate directly
            leagueFragment.navigateToWithoutSubtitle(eventId, leagueId, sportId, isLive, leagueFragment.navigator)
            return
        }
        val analyticsTracker = leagueFragment.analyticsTracker4
        // Find event for analytics constructing
        val blockTabs = mapper.blockTabs
        // A null eventId skips the search and gives a null event.
        val event = eventId?.let {
            // The search uses the first expanded block tab, or the first tab if none is expanded.
            // Within that tab, the first block holding an event view model with the same id wins.
            val tab = blockTabs.indexOfFirst { it.expanded }.takeIf { it != -1 }?.let { blockTabs.getOrNull(it) }
                ?: blockTabs.firstOrNull()
            tab?.items?.firstNotNullOfOrNull { block ->
                block.eventViewModels.indexOfFirst { it.eventId == eventId }
                    .takeIf { it >= 0 }?.let { block.eventViewModels[it] }
            }
        }
        // When the event is not found, the page name, position and league name fall back to empty
        // or null.
        val selectedPageName = event?.eventName ?: ""
        val parentMarketTab = mapper.parentMarketTabs?.firstOrNull { it.currentTab }
        // When there are no market tab items, the sub tab name comes from the current market
        // inside the current parent market tab. Otherwise it comes from the mapper's selected tab.
        val currentTabSubName = if (mapper.marketTabItems.isEmpty()) {
            parentMarketTab?.markets?.firstOrNull{tab -> tab.currentTab}?.tabName
        } else {
            mapper.selectedTab?.tabName
        }
        // The selected market type is used when present, and the current parent tab type is used
        // otherwise.
        val selectedFilter = mapper.getSelectedMarketType() ?: mapper.getCurrentParentTabType()
        val eventPageName = mapper.getPageName()
        val mSportId = mapper.analyticsSportId
        val position = event?.selectionAnalyticsData?.position
        // The league name first comes from the market analytics league title. Failing that, a
        // non-empty regionName is passed to ModelUtils.concat with " - " plus the
        // leagueDescription, or with an empty suffix if the description is empty. An empty or null
        // regionName falls back to the description alone.
        val selectionLeagueName = event?.selectionAnalyticsData?.marketAnalyticsData?.getLeagueTitle()
            ?: event?.model?.let { model ->
                val leagueName = model.regionName
                val leagueDescription = model.leagueDescription
                leagueName?.takeIf { it.isNotEmpty() }?.let {
                    ModelUtils.concat(it, leagueDescription.takeIf { d -> d.isNotEmpty() }?.let { " - $it" } ?: "")
                } ?: leagueDescription
            } ?: ""
        // The mapper's valueFlow value is reported as the alternate events field.
        val alternateEvents = mapper.valueFlow.value as String
        analyticsTracker.onEvent(
            PreEventLeagueClickAnalytics.LeagueClickFactory.createPreEventLeagueClick(
            LeagueEventClickAnalyticsData(
                selectedPageName,
                eventPageName,
                mSportId,
                selectedFilter,
                position,
                selectionLeagueName,
                alternateEvents,
                currentTabSubName
            )
        ))
        // After tracking, navigate
        leagueFragment.navigateToWithoutSubtitle(eventId, leagueId, sportId, isLive, leagueFragment.navigator)
    }
}
