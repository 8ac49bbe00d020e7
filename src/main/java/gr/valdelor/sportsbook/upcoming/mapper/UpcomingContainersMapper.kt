/*
 * Builds the upcoming-matches containers from league event lists, one container per league. Each
 * event is wrapped in an EventViewModel with analytics data and a six-pack row model, and an
 * optional league title is added. assignLogosAndPositions then fills in team logos, the trigger
 * point and a running position across all containers. mergeContainers appends a following page
 * onto the first current container, and updateHeaderVisibility recomputes which events show a date
 * header. The EventViewModels are mutated in place, so these calls change objects already held by
 * existing containers.
 */
package gr.valdelor.sportsbook.upcoming.mapper

import com.selrinix.analytics.model.MarketAnalyticsData
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import common.helpers.LocalConfiguration
import common.helpers.assets.AssetsRepo
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.SixPackFooterOptions
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import gr.valdelor.sportsbook.models.LeagueEventListDto
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel
import gr.valdelor.sportsbook.viewholders.LeagueTitleUiModel

public class UpcomingContainersMapper(
    private val dateFormatHelper: RelativeDateFormatter,
    private val localConfiguration: LocalConfiguration,
    private val userFavourites: UserFavouritesStore,
    private val zeroRakeHelper: LocaleConfigHolder,
    private val eventAssetsAndAnalyticsMapper: UpcomingMapper
) {

    /**
     * A null league list gives an empty ArrayList, and the positions written here are later
     * overwritten by assignLogosAndPositions.
     */
    public fun buildContainers(
        t: List<LeagueEventListDto>?,
        stats: List<EventStat>?,
        layoutType: Int,
        assetsModel: AssetsModel?,
        withLeagueTitle: Boolean,
        visibleItems: Int?
    ): ArrayList<MatchesContainerUIModel> {
        val containers = (t ?: emptyList()).mapTo(ArrayList<MatchesContainerUIModel>()) { item ->
            val nextPageEvents =
                item.events
                    .mapIndexedTo(ArrayList<EventViewModel>()) { index, event ->
                        EventViewModel(
                            event = event,
                            stats = stats,
                            null,
                            "Upcoming",
                            AnalyticsPageType.SPORTS_UPCOMING,
                            localConfiguration = localConfiguration,
                            userFavourites = userFavourites
                        ).apply {
                            this.layoutType = layoutType
                            this.forceShowMarketName = false
                            // The position set here restarts in each league, for example "1" for
                            // every league's first event, until assignLogosAndPositions replaces
                            // it with the running number.
                            this.selectionAnalyticsData = SelectionAnalyticsData(
                                marketAnalyticsData = MarketAnalyticsData(
                                    leagueDescription = event.leagueDescription
                                ),
                                position = (index + 1).toString()
                            )
                            this.isReversedSixPackView = false

                            // Only the event's first six-pack block is used, and match combo is on
                            // only when the cached configuration enables it and the event has one.
                            this.sixpackViewModel = SixPackRowsViewModel(
                                sixPackRaw = event.sixPackBlocks?.firstOrNull(),
                                matchResultRowsViewModel = this,
                                false,
                                localConfiguration.cachedConfiguration?.matchComboConfiguration?.isMatchComboEnabled == true && event.hasMatchCombo,
                                null,
                                null,
                                null,
                                zeroRakeHelper = zeroRakeHelper,
                                headerOptions = SixPackHeaderOptions.UPCOMING,
                                middleOptions = SixPackMiddleOptions.LEAGUE,
                                footerOptions = SixPackFooterOptions.LEAGUE,
                                localConfiguration = localConfiguration,
                                userFavourites = userFavourites
                            )
                        }
                    }

            // Date headers are only computed for layout type 4
            if (layoutType == 4) {
                updateHeaderVisibility(nextPageEvents)
            }

            // Without withLeagueTitle the container has no title model, and a league with no
            // events gets an empty sportId.
            val leagueTitle = if (withLeagueTitle)
                LeagueTitleUiModel(
                    name = item.name,
                    id = item.id,
                    regionId = item.regionId,
                    collapsed = item.getCollapsed(),
                    regionFlag = item.regionFlag,
                    sportId = item.events.firstOrNull()?.sportId ?: "",
                )
            else
                null

            MatchesContainerUIModel(
                nextPageEvents,
                leagueTitleUIModel = leagueTitle,
                visibleItems = visibleItems
            )
        }

        // Logos and positions are assigned only after every container exists, because the position
        // counter runs across all of them.
        assignLogosAndPositions(containers, assetsModel)
        return containers
    }

    /**
     * Team logos are looked up by participant id and league id, and the position is written both
     * to the view model and to a copy of its analytics data.
     */
    public fun assignLogosAndPositions(
        containers: ArrayList<MatchesContainerUIModel>,
        mappedAssets: AssetsModel?
    ) {
        // Positions are 1-based and continue across all containers
        var itemPosition = 0
        val triggerPoint = AddToBetslipTriggerPoint.matchesMain

        containers.forEach { container ->
            container.eventViewModelList?.forEach {
                it.homeParticipantLogoUrl = AssetsRepo.getTeamLogoUrl(
                    mappedAssets,
                    it.homeParticipantId,
                    it.model?.leagueId
                )
                it.awayParticipantLogoUrl = AssetsRepo.getTeamLogoUrl(
                    mappedAssets,
                    it.awayParticipantId,
                    it.model?.leagueId
                )
                it.addToBetslipTriggerPoint = triggerPoint
                itemPosition++
                it.position = itemPosition.toString()
                // A null selectionAnalyticsData stays null. For containers of 3 and 2 events, the
                // second container's events get positions "4" and "5".
                it.selectionAnalyticsData = it.selectionAnalyticsData?.copy(position = itemPosition.toString())
            }
        }
    }

    /**
     * Only the first container of each list is used. The result is a single container holding the
     * current events followed by the next page's first-container events, and any further
     * containers are dropped.
     */
    public fun mergeContainers(
        nextPage: ArrayList<MatchesContainerUIModel>,
        current: List<MatchesContainerUIModel>
    ): List<MatchesContainerUIModel> {
        // With no current containers the empty current list is returned, and the next page is not
        // added.
        val oldFirstContainer = current.firstOrNull() ?: return current
        val oldEvents = oldFirstContainer.eventViewModelList ?: emptyList()

        val newEvents = nextPage.firstOrNull()?.eventViewModelList ?: emptyList()

        val mergedCombined = ArrayList(oldEvents + newEvents)

        // Headers are recomputed over the whole merged list, so the first new event is compared
        // with the last old event's date.
        updateHeaderVisibility(mergedCombined)

        val updatedFirstContainer = oldFirstContainer.copy(
            eventViewModelList = mergedCombined
        )

        return listOf(updatedFirstContainer)
    }

    // A date header is shown only when an event's start date differs from the previous event's
    public fun updateHeaderVisibility(nextPage: List<EventViewModel>) {
        // The first event always shows a header, and every event is flagged isRegular.
        nextPage.firstOrNull()?.shouldShowHeader = true
        nextPage.forEachIndexed { index, eventViewModel ->
            eventViewModel.isRegular = true
            if (index != 0) {
                // Dates are compared as formatted full-date strings with forceToday off, so two
                // events on the same day give equal strings and the later one hides its header.
                // When both models are null, both strings are null and the header is hidden.
                val thisStartTime = eventViewModel.model?.let {
                    dateFormatHelper.formatFullDate(it.startTime, forceToday = false)
                }
                val nextStartTime = nextPage.getOrNull(index - 1)?.model?.let {
                    dateFormatHelper.formatFullDate(it.startTime, forceToday = false)
                }
                eventViewModel.shouldShowHeader = thisStartTime != nextStartTime
            }
        }
    }
}
