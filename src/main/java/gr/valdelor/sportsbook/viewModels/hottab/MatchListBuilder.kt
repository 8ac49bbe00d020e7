package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.states.ResultState
import com.selrinix.utils.collections.hasItems
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.LeagueEventListDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewholders.LeagueTitleUiModel

/**
 * Turns event lists into the event rows and league sections of the match lists (hot tab,
 * highlights, upcoming, league screens).
 */
class MatchListBuilder(
    internal val networkServiceController: SportsbookApiController,
    private val dateFormatHelper: RelativeDateFormatter,
) {

    /**
     * One row per event. The layout type is maxCollapsedEvents (the caller's layout type, or 4 for
     * six-pack events); past the first collapsedEventsCount rows the rows fold away when the list
     * collapses, and a null count folds none.
     */
    fun createEventItems(
        events: List<EventDto>?,
        collapsedEventsCount: Int?,
        marketTypes: List<String>,
        maxCollapsedEvents: Int,
        visualizationAnalyticsLabel: String,
        visualizationAnalyticsPageType: AnalyticsPageType,
        showConsecutiveDays: Boolean? = null,
    ): List<EventViewModel> =
        events.orEmpty().mapIndexed { index, event ->
            EventViewModel(event, marketTypes, null, visualizationAnalyticsLabel, visualizationAnalyticsPageType).apply {
                layoutType = maxCollapsedEvents
                isCollapsable = collapsedEventsCount != null && index >= collapsedEventsCount
            }
        }

    /**
     * A date header is shown on the first event and wherever an event's start date differs from
     * the previous event's (dates compared as formatted text, so one calendar day gives one header).
     */
    fun updateHeaderVisibility(events: List<EventViewModel>) {
        events.firstOrNull()?.shouldShowHeader = true
        events.forEachIndexed { index, eventViewModel ->
            eventViewModel.isRegular = true
            if (index != 0) {
                eventViewModel.shouldShowHeader = startDate(eventViewModel) != startDate(events[index - 1])
            }
        }
    }

    private fun startDate(eventViewModel: EventViewModel): String? =
        eventViewModel.model?.let { dateFormatHelper.formatFullDate(it.startTime, forceToday = false) }

    /**
     * One section per league, in response order. Date headers are built for the six-pack layout (4)
     * or when consecutive days are shown; a next page (upcomingEvents already shown) starts with a
     * header only if its first date differs from the last shown event's. Leagues carry a title
     * unless the events sit in the sort-by list; the user's applied collapse state of a league id
     * wins over the response's. A market other than the default one shows its name on each row.
     */
    fun buildLeagueSections(
        data: List<LeagueEventListDto>?,
        upcomingEvents: List<MatchesContainerUIModel>?,
        marketFilterSelection: Int,
        eventsInSortByList: Boolean,
        appliedSelectionsMap: Map<String, Boolean>,
        isDefaultMarket: Boolean,
        showConsecutiveDays: Boolean,
    ): ArrayList<MatchesContainerUIModel> {
        val withHeaders = marketFilterSelection == 4 || showConsecutiveDays
        val sections = data.orEmpty().mapTo(ArrayList()) { league ->
            val eventItems = league.events.map { event ->
                EventViewModel(event, null, null, "Upcoming", AnalyticsPageType.SPORTS_UPCOMING).apply {
                    layoutType = marketFilterSelection
                    forceShowMarketName = !isDefaultMarket
                }
            }
            if (withHeaders) updateHeaderVisibility(eventItems)
            val leagueTitle = if (eventsInSortByList) null else LeagueTitleUiModel(
                name = league.name,
                id = league.id,
                regionId = league.regionId,
                regionFlag = league.regionFlag,
                sportId = league.events.firstOrNull()?.sportId ?: "",
                collapsed = appliedSelectionsMap[league.id] ?: league.getCollapsed(),
            )
            MatchesContainerUIModel(eventItems, leagueTitleUIModel = leagueTitle)
        }
        val lastShown = upcomingEvents?.lastOrNull()?.eventViewModelList?.lastOrNull()
        val firstNew = sections.firstOrNull()?.eventViewModelList?.firstOrNull()
        if (withHeaders && lastShown != null && firstNew != null) {
            firstNew.shouldShowHeader = startDate(firstNew) != startDate(lastShown)
        }
        return sections
    }
}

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
