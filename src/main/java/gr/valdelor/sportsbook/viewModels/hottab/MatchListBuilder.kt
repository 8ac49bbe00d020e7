package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.network.states.ResultState
import com.selrinix.utils.collections.hasItems
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto

internal suspend fun MatchListBuilder.fetchMatches(
    url: String?,
    useCache: Boolean,
    addTimeZoneId: Boolean,
    visualizationAnalyticsLabel: String,
    visualizationAnalyticsPageType: AnalyticsPageType,
    marketTypes: List<String>,
    layoutType: Int,
    showConsecutiveDays: Boolean? = null,
): MatchesContainerUIModel {
    // Null means no collapsed count is imposed; it stays null when a time zone id is added.
    var collapsedEventsCount: Int? = null

    if (!addTimeZoneId) {
        // Without a time zone id, two events are shown collapsed.
        collapsedEventsCount = 2
    }

    val response = networkServiceController.fetchEventList(url, useCache, addTimeZoneId)

    return if ((response as? ResultState.SuccessState<*>)?.data != null) {
        val eventListRsp = response.data as HotTabEventListDto

        // The layout type doubles as the collapsed limit, except when any event has six-pack
        // blocks, which raises it to 4.
        var maxCollapsedEvents = layoutType

        if (eventListRsp.events.orEmpty().any { it.sixPackBlocks.hasItems() }) {
            maxCollapsedEvents = 4
        }

        val eventItems =
            createEventItems(
                events = eventListRsp.events,
                collapsedEventsCount = collapsedEventsCount,
                marketTypes = marketTypes,
                maxCollapsedEvents = maxCollapsedEvents,
                visualizationAnalyticsLabel = visualizationAnalyticsLabel,
                visualizationAnalyticsPageType = visualizationAnalyticsPageType,
                showConsecutiveDays = showConsecutiveDays,
            )

        // Header visibility follows the built items and is updated only on success, so a failed
        // fetch leaves it unchanged.
        updateHeaderVisibility(eventItems)

        MatchesContainerUIModel(eventItems)
    } else {
        // Failure or a null payload gives an empty container rather than an error.
        MatchesContainerUIModel(emptyList())
    }
}
