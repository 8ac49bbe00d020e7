/*
 * Turns a league response into the flat, ordered list of adapter items a league page shows:
 * headers, standings tables, bet builder blocks, phase dropdowns, league blocks with their events
 * and markets, knockout brackets, player stats tables, team and offer banner components, and a
 * legal footer. An instance holds the response-derived configuration in its constructor
 * properties, plus a few mutable UI fields such as the market tab state, showStandings and
 * hideTeamsPreview. getListItems reads all of these and hands each section to addEventsToList,
 * addStandingsItems, addPlayerStatsGroup or the knockout mapping. The companion object holds
 * stateless list helpers and the factory methods that build instances. The tab and analytics
 * methods find the current parent and market tab through the currentTab flags on the navigation
 * DTOs.
 */
package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R
import com.selrinix.analytics.model.MarketAnalyticsData
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipParentTabOriginMapper
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.sportsbook.network.model.ExpandScopeConfigDto
import com.selrinix.sportsbook.network.model.GroupItemDto
import com.selrinix.sportsbook.network.model.HeaderDto
import com.selrinix.sportsbook.network.model.HiddenOnWidths
import com.selrinix.sportsbook.network.model.KnockoutParticipantDto
import com.selrinix.sportsbook.network.model.MarketInfoDto
import com.selrinix.sportsbook.network.model.ParticipantStatus
import com.selrinix.sportsbook.network.model.PhaseDto
import com.selrinix.sportsbook.network.model.SelectedLeagueDto
import com.selrinix.sportsbook.network.model.StatsType
import com.selrinix.sportsbook.network.model.TeamStandingDto
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner
import com.selrinix.utils.collections.hasItems
import com.selrinix.utils.enums.EnumsCommon.Theme
import com.selrinix.utils.primitives.isNotNullOrEmpty
import common.helpers.AnalyticsEngine
import common.helpers.DeviceUtils
import common.helpers.LocalConfigHolder
import common.helpers.analytics.markets.MarketTabClickEvent
import gr.valdelor.sportsbook.analytics.SelectionAnalyticsHelper
import gr.valdelor.sportsbook.betbuilder.BetBuilderShortBubbleProvider
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusQuery
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.HotTabComponentModel
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import gr.valdelor.sportsbook.models.LeagueBlockTabDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.MarketTabDto
import gr.valdelor.sportsbook.models.ParentMarketTabDto
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.hottab.TeamsComponentTitleUiModel
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsTableLayout
import gr.valdelor.sportsbook.models.sportsstats.playerStats.toTableLayoutDto
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.ui.composables.hottab.TeamsComponentType
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleModel
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannersUiModel
import gr.valdelor.sportsbook.viewModels.hottab.TeamsUiModel
import gr.valdelor.sportsbook.viewModels.sportsstats.FateLegendItemUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.SkeletonRowUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingHeadersLegendUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingHeadersUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingsHeaderColumnUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingsMarketInfoUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingsRowUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.CompletionStatusViewModel.CompletionStatus
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutEventUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutParticipantUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutsUIModel
import gr.valdelor.sportsbook.viewModels.theming.BetBuilderTheming
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

/*
* this class contains view models and general information
* that view holders need in order to generate data ui models
* */

data class LeagueAdapterMapper(
    val blockTabs: List<LeagueBlockTabViewModel>,
    val leagueStandings: List<LeagueBlockViewModel>,
    val navigationTabs: List<MarketTabDto>?,
    val parentNavigationTabs: List<ParentMarketTabDto>?,
    val leagueGroupingFeature: Boolean,
    val hasTitleWithTabs: Boolean,
    val hasLeagueTitle: Boolean,
    val resetSelections: Boolean,
    val clearListItems: Boolean,
    val hasTitleWithIcon: Boolean,
    val isBetBuilderAutoToggleEnabled: Boolean,
    val sportDtos: List<SportDto>?,
    val analyticsSportId: String,
    val tabPosition: Int? = 0,
    val isSingleLeague: Boolean,
    val dropdownLeagues: ArrayList<PhaseListDropdownUiModelRegion>?,
    val selectedLeagues: ArrayList<SelectedLeagueDto>?,
    val dateFormatHelper: RelativeDateFormatter,
    val phase: PhaseDto? = null,
    val playerStats: PlayerStatsDto? = null,
    val theme: Theme,
    val resourceProvider: StringResources? = null,
    val betBuilderMarketIndicatorMapper: BetBuilderShortBubbleProvider? = null,
    val betBuilderUiModel: BetBuilderUIModel? = null,
    val shouldShowTeamIcons: Boolean = false,
    val phaseListDropdownUiModel: PhaseListDropdownUiModel? = null,
    val teamsUiModel: TeamsUiModel? = null,
    val expandedBetBuilderPlusEvents: MutableSet<Long> = LinkedHashSet(),
    val offerBannersUiModel: OfferBannersUiModel? = null,
    val isTablet: Boolean = DeviceUtils.isTablet(),
    val shouldUse3DJersey: Boolean,
    val tableLayoutExpandCollapseRules: ExpandScopeConfigDto?
) {

    // A body property, so it is not part of equals, hashCode or copy, and every copy gets a new
    // helper.
    val selectionAnalytics = SelectionAnalyticsHelper()

    // getPageName reads this, so the analytics page name is simply analyticsSportId, fixed for the
    // life of the instance.
    val pageNameLazy = lazy { analyticsSportId }

    val headerLazy = lazy { "" }

    // Market Filters
    var marketTabItems: List<MarketFilterItemUIModel> =
        phase?.getMarketTypes()?.mapIndexed { index, marketTypeDto ->
            MarketFilterItemUIModel(
                tabName = marketTypeDto.name,
                isSelected = index == 0,
                type = null,
                id = marketTypeDto.id,
                url = null,
                theme = theme
            )
        } ?: emptyList()
    // marketTabItems flags only index 0 as selected, so this is the first phase market type when
    // the phase has any, and null when there is no phase or it has no market types. For example,
    // phase market types [A, B] give items A(selected) and B, and selectedTab A. Initializers run
    // top to bottom, so this line must stay after marketTabItems and before marketTabState, which
    // reads it.
    var selectedTab: MarketFilterItemUIModel? = marketTabItems.find { it.isSelected }

    // When false, the standings code adds headers but skips the team rows and the legend.
    // getListItems sets it back to true before it adds phase standings.
    var showStandings = true

    // Each of these lazies yields an empty string. tabNameLazy, betBuilderLazy and zeroStateLazy
    // are passed into the standings row, knockout, participant and analytics models.
    val titleLazy = lazy { "" }
    val statusLazy = lazy { "" }
    val labelLazy = lazy { "" }
    val tabNameLazy = lazy { "" }
    val betBuilderLazy = lazy { "" }
    val zeroStateLazy = lazy { "" }

    // The phase market types take precedence over the navigation tabs when one of them is selected
    var marketTabState: MarketFilterUIModel = run {
        // A non-null selectedTab means the phase has market types, and those replace the
        // navigation tabs entirely. Without a phase, the tabs come from getMarketTabsForSelection,
        // which reads only constructor properties and so can run during initialization.
        val items: List<MarketFilterItemUIModel>? = if (selectedTab != null) {
            marketTabItems
        } else {
            // createBubble runs for every tab whenever the indicator mapper is set, because takeIf
            // applies to its result. Only tabs of type betbuilderplus keep the bubble, and every
            // other tab gets null. The url comes from the tab's first phase, and it is null when
            // the tab has no phases.
            getMarketTabsForSelection()?.map { marketTabDto ->
                val isBetBuilderPlus = marketTabDto.type == "betbuilderplus"
                MarketFilterItemUIModel(
                    tabName = if (isBetBuilderPlus) {
                        // With no resourceProvider, a bet builder plus tab gets a null name
                        // instead of its DTO name.
                        resourceProvider?.getString(R.string.bet_builder_plus_toggle_bet_builder_plus)
                    } else marketTabDto.tabName,
                    currentTab = marketTabDto.currentTab,
                    type = marketTabDto.type,
                    itemId = null,
                    url = marketTabDto.phases?.firstOrNull()?.getUrl(),
                    indicatorType = StatsType.GROUPS,
                    theme = theme,
                    marketIndicatorModel = betBuilderMarketIndicatorMapper?.createBubble().takeIf { isBetBuilderPlus }
                )
            }
        }

        // The index is that of the first item flagged selected, and 0 when none is flagged or the
        // list is null. For example, items [X, Y(selected)] give 1, so the selected filter is Y
        // and the scroll position is 1. An empty list gives 0, and getOrNull then leaves the
        // selected filter null.
        val selectedIndex = items?.withIndex()?.firstOrNull { it.value.isSelected }?.index ?: 0

        MarketFilterUIModel(
            listMarketFilters = items,
            selectedMarketFilter = items?.getOrNull(selectedIndex),
            recyclerScrollingPosition = selectedIndex
        )
    }

    // Built once at construction from the parent tabs. trackMarketSelected later reads its
    // selectedPosition, and nothing in this class updates it afterwards.
    var parentTabState: MatchTypeFilterModel = run {
        val parentTabItems = parentNavigationTabs?.map {
            MatchTypeFilterItem(it.tabName, it.currentTab, it.type, it.id, theme)
        }
        // With no item flagged selected or no parent tabs, the selected position falls back to 0.
        // The model is then built with null as its second argument.
        val selectedIndex = parentTabItems?.withIndex()?.firstOrNull { it.value.isSelected }?.index ?: 0
        MatchTypeFilterModel(parentTabItems, null, selectedIndex)
    }

    // When false, buildStandingsItems cuts each group to the hot tab's visibleRows. The flag is
    // also passed into every standings row model.
    var hideTeamsPreview = false

    // With grouping on, this returns the markets of the current parent tab. If that tab's markets
    // are null, or there are no parent tabs, it uses the first parent tab's markets. For example,
    // parents [P0, P1(current, markets null)] return P0's markets. With grouping off, it returns
    // the flat navigationTabs, whatever the parent tabs hold.
    fun getMarketTabsForSelection(): List<MarketTabDto>? {
        return when {
            leagueGroupingFeature -> {
                val index = getCurrentParentTabIndex()
                parentNavigationTabs?.getOrNull(index)?.markets
                    ?: parentNavigationTabs?.getOrNull(0)?.markets
            }
            else -> navigationTabs
        }
    }

    // indexOfFirst gives -1 when no tab is current, and a null list also gives -1. Both become 0,
    // so callers always get an index that getOrNull can use, even on an empty list.
    fun getCurrentParentTabIndex(): Int {
        val index = parentNavigationTabs?.indexOfFirst { it.currentTab } ?: -1
        return if (index == -1) 0 else index
    }

    // Returns null when there are no parent tabs or none is flagged currentTab.
    fun getCurrentParentTabType(): String? = parentNavigationTabs?.find { it.currentTab }?.type

    // Needs both a current parent tab and a current market inside it, with no fallback to index 0.
    // It ignores leagueGroupingFeature.
    fun getSelectedMarketType(): String? {
        val selectedParent = parentNavigationTabs?.find { it.currentTab }
        return selectedParent?.markets?.firstOrNull { it.currentTab }?.type
    }

    fun getPageName(): String {
        return pageNameLazy.value
    }

    // Chains the current parent tab's triggerParentOrigin through the origin mapper. A missing
    // tab, an unmapped origin or a null trigger point gives null. addEventsToList runs the same
    // chain for each event.
    fun getTriggerPoint(): AddToBetslipTriggerPoint? {
        val currentTab = parentNavigationTabs?.find { it.currentTab }
        val triggeredFrom = AddToBetslipParentTabOriginMapper
            .fromValue(currentTab?.triggerParentOrigin)
        return triggeredFrom?.getTriggerPoint()
    }

    // Hot tab
    fun getHotTabComponents(): ArrayList<HotTabComponentModel>? {
        // Looks for the first parent tab of type hot, whichever tab is current, and returns null
        // when there is none. The mapped components are copied into a new ArrayList.
        val hotTab = parentNavigationTabs?.find { it.type == "hot" } ?: return null
        return hotTab.components?.map {
            HotTabComponentModel(
                HotTabType.fromValue(it.getType()),
                it.getUrl(),
                it.getRedirectTab(),
                it.getOrder(),
                it.getVisibleRows()
            )
        }?.let { ArrayList(it) }
    }

    // True only when the current parent tab has a non-empty components list. No parent tabs, no
    // current tab or null components give false. getListItems skips league blocks while this is
    // true.
    fun hasComponents(): Boolean {
        val currentParentTab = parentNavigationTabs?.find { it.currentTab }
        return !currentParentTab?.components.isNullOrEmpty()
    }

    // Takes the parent at the current index, which falls back to 0. If that parent has markets,
    // the market is the first one flagged currentTab, or index 0. Otherwise it is the navigation
    // tab at marketTabState's scroll position. For example, parent markets [M0, M1(current)] give
    // M1's renderAsPromos.
    fun hasPromoMarkets(): Boolean {
        val currentParentIndex = getCurrentParentTabIndex()
        val selectedParent = parentNavigationTabs?.getOrNull(currentParentIndex)
        val selectedMarket = if (!selectedParent?.markets.isNullOrEmpty()) {
            // get cannot go out of range here, because this branch runs only when getOrNull found
            // a parent with markets at the same index.
            val marketIndex = parentNavigationTabs?.get(currentParentIndex)
                ?.markets?.withIndex()?.firstOrNull { it.value.currentTab }?.index ?: 0
            selectedParent?.markets?.getOrNull(marketIndex)
        } else {
            // The position is the one set when the tab state was built or by the last selectTab
            // call.
            navigationTabs?.getOrNull(marketTabState.recyclerScrollingPosition)
        }

        // If no market tab is selected, fall back to the parent tab's renderAsPromos
        val renderAsPromos = if (leagueGroupingFeature && selectedMarket == null) {
            selectedParent?.renderAsPromos
        } else {
            selectedMarket?.renderAsPromos
        }
        // Only an explicit true counts, so a null renderAsPromos reads as false.
        return renderAsPromos == true
    }

    // copy builds a new instance, so every body property (market tab items and state, parent tab
    // state, showStandings, hideTeamsPreview) is computed again from the new phase. Selections
    // made through selectTab are lost. The expandedBetBuilderPlusEvents set is passed by
    // reference, so both instances share it.
    fun copyWith(phase: PhaseDto, isEco: Boolean): LeagueAdapterMapper {
        return copy(
            clearListItems = true,
            phase = phase,
            shouldShowTeamIcons = isEco
        )
    }

    // Builds a new list on every call, in this order: header, standings blocks, bet builder, phase
    // dropdown, then either the league blocks or one of phase, player stats, teams or banners, and
    // finally the footer.
    fun getListItems(showExpandedEvents: Boolean, addLegalFooter: Boolean): ListDiff<Any> {
        val listItems = ArrayList<Any>()
        // The ListDiff wraps the same ArrayList, so whatever addEventsToList appends through
        // listDiff lands in listItems, and the return value holds the whole list.
        val listDiff = ListDiff<Any>(listItems)

        // With grouping on, no header is added even when hasTitleWithIcon is true.
        if (hasTitleWithIcon) {
            val header = if (!leagueGroupingFeature) {
                AdapterPart.HeaderPart(AdapterViewType.HEADER, 0, this)
            } else null
            if (header != null) {
                listItems.add(header)
            }
        }

        if (leagueStandings.isNotEmpty()) {
            listItems.addAll(leagueStandings.flatMap { it.items })
        }

        // The position argument is the index of the last item already added, or -1 when the list
        // is empty. For example, with only the header present, size 1 gives position 0.
        betBuilderUiModel?.takeIf { it.isVisible() }?.let {
            listItems.add(AdapterPart.BetBuilderModelPart(AdapterViewType.TYPE_BETBUILDER, listItems.size - 1, it))
        }

        // The dropdown appears only when there are at least two phases to choose from.
        phaseListDropdownUiModel?.takeIf { it.phases.size > 1 }?.let {
            listItems.add(AdapterPart.PlayerSelectPart(AdapterViewType.TYPE_PHASES_DROPDOWN, listItems.size - 1, it))
        }

        // While the current parent tab has components, this branch is skipped even when block tabs
        // exist. Control then goes to the phase, player stats, teams or banners chain below.
        if (blockTabs.isNotEmpty() && !hasComponents()) {
            if (hasTitleWithTabs) {
                listItems.add(
                    AdapterPart.ValuePart(AdapterViewType.TYPE_LEAGUE_BLOCK_HEADER_TABS, listItems.size - 1, blockTabs)
                )
            }
            // Uses the first block tab flagged selected, or the first block tab when none is.
            val selectedTabIndex = blockTabs.indexOfFirst { it.isSelected }.takeIf { it != -1 }
            val selectedBlockTab = blockTabs.getOrNull(selectedTabIndex ?: 0)
            selectedBlockTab?.subTabFilter?.let {
                listItems.add(AdapterPart.ValuePart(AdapterViewType.LEAGUE_MATCHES_FILTERS, 0, it))
            }

            val leagueBlocks = selectedBlockTab?.leagueBlocks ?: emptyList()
            // Every block is told whether it shares the tab with other blocks before any items are
            // built, so each title part can read the flag.
            val hasMultipleBlocks = leagueBlocks.size > 1
            leagueBlocks.forEach { it.hasMultipleBlocks = hasMultipleBlocks }

            for (block in leagueBlocks) {
                val events = block.events
                // A block that is neither regular nor outright adds nothing at all.
                if (block.isRegular || block.isOutright) {
                    // A title needs a non-empty league block id and hasLeagueTitle. The type is
                    // chosen in order: any selectedLeagues list wins, then a regular block, then
                    // an outright block whose first event has promo markets while promo rendering
                    // is on, otherwise the outright title.
                    val titlePart = if (block.leagueBlock?.id.isNotNullOrEmpty() && hasLeagueTitle) {
                        val promoMarkets = hasPromoMarkets()
                        val type = when {
                            selectedLeagues != null -> AdapterViewType.TYPE_LEAGUE_BLOCK_TITLE
                            block.isRegular -> AdapterViewType.TYPE_REGULAR_TITLE
                            // hasPromoMarkets is evaluated again for each titled block.
                            // events.isNotEmpty guards the events[0] access.
                            promoMarkets && events.isNotEmpty() && events[0].hasPromoMarkets() ->
                                AdapterViewType.TYPE_ENHANCED_EVENT_HEADER
                            else -> AdapterViewType.TYPE_OUTRIGHT_TITLE
                        }
                        AdapterPart.TitlePart(type, 0, block)
                    } else null
                    if (titlePart != null) {
                        listItems.add(titlePart)
                    }

                    // With showExpandedEvents, every event of the block is marked expanded and
                    // added through createEventItem. These items come before anything
                    // addEventsToList appends for the same block.
                    listItems.addAll(
                        if (!showExpandedEvents) {
                            emptyList()
                        } else {
                            events.map {
                                it.isExpanded = true
                                createEventItem(it)
                            }
                        }
                    )
                    // Passing listDiff makes addEventsToList append to this same list and lets it
                    // record a changed range on it. isShowAllDisabled is true, so in the regular
                    // path every event that passes its filter gets an item of its own.
                    if (block.showEvents) {
                        addEventsToList(events, listDiff, null, null, block.betBuilderPlusEvents, true)
                    }
                }
            }
        } else {
            // The local copy lets the nullable phase property be smart-cast.
            val phase = phase
            if (phase != null) {
                showStandings = true
                addStandingsItems(listItems)
                val rounds = phase.getRounds()
                if (!rounds.isNullOrEmpty()) {
                    // The knockout view takes the index of the last standings item as its
                    // position. If nothing has been added yet, this is -1.
                    val position = listItems.size - 1
                    // A round without events leaves the whole knockout view empty
                    val roundModels: List<KnockoutRoundUIModel> = run rounds@{
                        val result = ArrayList<KnockoutRoundUIModel>(rounds.size)
                        rounds.forEachIndexed { roundIndex, round ->
                            val nonSequentialQualification = round.getNonSequentialQualification()
                            // With one round, that round is both first and last. With three
                            // rounds, round 0 is first and round 2 is last.
                            val isFirstRound = roundIndex == 0
                            val isLastRound = roundIndex == rounds.size - 1
                            // eventIndex % 2 == 0 marks events 0, 2, 4 and so on, the first of
                            // each pair. A missing second participant still yields a model, with
                            // every field null. An unknown completion status maps to UNDEFINED.
                            val eventModels = round.getEvents()?.mapIndexed { eventIndex, event ->
                                KnockoutEventUIModel(
                                    event.getId(),
                                    mapParticipant(event.getParticipants().getOrNull(0)),
                                    mapParticipant(event.getParticipants().getOrNull(1)),
                                    event.getStartTime(),
                                    event.getIsLive(),
                                    isFirstRound,
                                    isLastRound,
                                    eventIndex % 2 == 0,
                                    false,
                                    event.getNotes(),
                                    CompletionStatus.map[event.getCompletionStatus()] ?: CompletionStatus.UNDEFINED,
                                    event.getIsTba(),
                                    nonSequentialQualification,
                                    dateFormatHelper,
                                    event.getUrl(),
                                    tabNameLazy.value
                                )
                            } ?: return@rounds emptyList()
                            result.add(KnockoutRoundUIModel(eventModels, round.getTitle(), round.getIsCurrent()))
                        }
                        result
                    }
                    // The knockout view is added whenever the phase has rounds, even if the round
                    // list came back empty. It carries selectedTab's itemId, which is null when no
                    // phase market tab exists.
                    listItems.add(
                        AdapterPart.ValuePart(
                            AdapterViewType.TYPE_KNOCKOUTS_VIEW,
                            position,
                            KnockoutsUIModel(roundModels, selectedTab?.itemId)
                        )
                    )
                }
            } else if (playerStats != null) {
                // Each layout gets its own group, without a title and with show-all disabled. The
                // same TopPlayers trigger point is built again for every layout.
                playerStats.groups?.forEach { layout ->
                    val triggerPoint = AddToBetslipTriggerPointMapper.map(
                        AddToBetslipTriggerOrigin.TopPlayers,
                        AddToBetslipTriggerParentOrigin.LeaguePageTopPlayers
                    )
                    addPlayerStatsGroup(layout, listItems, null, true, triggerPoint)
                }
            } else if (teamsUiModel?.teams != null) {
                // The sort is stable, so selected teams come first in their original order,
                // followed by the rest. The count is taken inside map. For example, [A,
                // B(selected), C(selected)] gives the order B, C, A and the subtitle " (2)".
                var selectedTeamsCount = 0
                val teamItems = teamsUiModel.teams
                    ?.sortedWith(compareByDescending { it.isSelected == true })
                    ?.map { team ->
                        if (team.isSelected == true) {
                            selectedTeamsCount++
                        }
                        AdapterPart.ValuePart(AdapterViewType.TEAMS_COMPONENT_TAB, 1, team)
                    } ?: emptyList()
                // The title's click handler does nothing.
                val titleModel = TeamsComponentTitleUiModel(
                    TeamsComponentType.TEAMS,
                    false,
                    subtitle = " ($selectedTeamsCount)",
                    onClick = {}
                )
                listItems.add(AdapterPart.HeaderPart(AdapterViewType.TEAMS_HEADER_COMPONENT, 0, titleModel))
                listItems.addAll(teamItems)
            } else if (offerBannersUiModel?.offerBanners != null) {
                val bannerItems = offerBannersUiModel.offerBanners?.map {
                    AdapterPart.ValuePart(AdapterViewType.OFFER_BANNERS_COMPONENT_TAB, 1, it)
                } ?: emptyList()
                listItems.addAll(bannerItems)
            }
        }

        // getLegalFooter returns null when the last item is already a footer, so the footer is
        // never added twice in a row.
        if (addLegalFooter) {
            getLegalFooter(listItems)?.let { listItems.add(it) }
        }
        return listDiff
    }

    // listItems is the shared, mutable item list. itemChangedRange is the only range that can
    // change after construction, and only addEventsToList sets it. The other ranges and the flag
    // keep their constructor values.
    data class ListDiff<T>(
        val listItems: MutableList<T>,
        var itemChangedRange: Range? = null,
        val itemInsertedRange: Range? = null,
        val itemRemovedRange: Range? = null,
        val notifyDataSetChanged: Boolean = false
    ) {
        /**
         * A start index in listItems and a count of items from there.
         */
        data class Range(val position: Int, val count: Int)
    }

    enum class VisibleLeagueFilters {
        LEAGUE_FILTERS_DROPDOWN,
        SELECTED_LEAGUES_TABS_VIEW,
        NONE
    }

    // Only the functions marked @JvmStatic can be called from Java as static methods. From Java,
    // the others go through the LeagueAdapterHelper object.
    companion object LeagueAdapterHelper {

        /**
         * Returns a new footer part for the caller to append, never adding it itself. An empty
         * list gets a footer, and so does a list whose last item is anything other than a footer
         * part.
         */
        @JvmStatic
        fun getLegalFooter(listItems: List<Any>): AdapterPart.SpacerPart<*>? {
            if (listItems.isEmpty()) {
                return AdapterPart.SpacerPart<Any>(AdapterViewType.LEGAL_FOOTER, 0)
            }
            // A last item that is not an AdapterPart also gets a footer.
            val lastAdapterPart = listItems.last() as? AdapterPart<*>
            return if (lastAdapterPart?.viewType != AdapterViewType.LEGAL_FOOTER) {
                AdapterPart.SpacerPart<Any>(AdapterViewType.LEGAL_FOOTER, 0)
            } else {
                null
            }
        }

        /**
         * Maps the int to a StatsType. For knockouts the result is a single placeholder. Otherwise
         * there are groupsCount groups, each one title followed by skeletonRowCount rows, and only
         * the last row in each group is flagged. For example, 2 groups of 3 rows give 8 items:
         * title, row, row, last row, twice. A row count of 0 leaves only titles, and a group count
         * of 0 gives an empty list.
         */
        @JvmStatic
        fun createSkeletonItems(indicatorType: Int): ArrayList<AdapterPart<*>> {
            val statsType = StatsType.fromValue(indicatorType)
            val groupsCount = statsType.groupsCount
            val skeletonRowCount = statsType.skeletonRowsCount

            return when (statsType) {
                StatsType.KNOCKOUTS -> {
                    arrayListOf<AdapterPart<*>>(
                        AdapterPart.PlaceholderPart<Any>(
                            AdapterViewType.TYPE_LEAGUE_SKELETON_KNOCKOUTS_VIEW,
                            0
                        )
                    )
                }
                else -> {
                    val items = ArrayList<AdapterPart<*>>()
                    repeat(groupsCount) {
                        val skeletonItems: ArrayList<AdapterPart<*>> = arrayListOf<AdapterPart<*>>(
                            AdapterPart.HeadingPart<Any>(AdapterViewType.TYPE_LEAGUE_SKELETON_TITLE)
                        ).apply {
                            addAll((1..skeletonRowCount).map { row ->
                                AdapterPart.CellPart(
                                    AdapterViewType.TYPE_LEAGUE_SKELETON_ROW,
                                    0,
                                    SkeletonRowUIModel(row == skeletonRowCount)
                                )
                            })
                        }
                        items.addAll(skeletonItems)
                    }
                    items
                }
            }
        }

        /**
         * Removes the run of event, outright and table-market items right after index, leaving the
         * item at index in place, and returns how many were removed. For example, with index 2 and
         * items [regular event, regular event, title] after it, indices 4 and 3 are removed and 2
         * is returned.
         */
        @JvmStatic
        fun removeItemsAfter(index: Int, listItems: MutableList<Any>): Int {
            // The size is captured before the scan. This is sound because nothing is removed until
            // the scan has finished.
            val removeDividerItems = listItems.size
            var i = index + 1
            var removeItemsCount = 0

            // The scan stops at the first item whose type is not in the list below, so only the
            // unbroken run right after index is removed. Every item inspected must be an
            // AdapterPart, because the cast throws otherwise.
            while (i < removeDividerItems) {
                val item = listItems[i] as AdapterPart<*>
                val kind = item.viewType

                if (kind == AdapterViewType.TYPE_OUTRIGHT_MARKET ||
                    kind == AdapterViewType.TYPE_OUTRIGHT_EVENT ||
                    kind == AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS ||
                    kind == AdapterViewType.TYPE_OUTRIGHT_EVENT ||
                    kind == AdapterViewType.TYPE_REGULAR_EVENT ||
                    kind == AdapterViewType.TYPE_ENHANCED_EVENT ||
                    kind == AdapterViewType.TYPE_SIXPACK_EVENT ||
                    kind == AdapterViewType.TABLE_MARKET_MAIN_TITLE ||
                    kind == AdapterViewType.TABLE_MARKET_COLUMN_HEADERS ||
                    kind == AdapterViewType.TABLE_MARKET_SELECTIONS ||
                    kind == AdapterViewType.TABLE_MARKET_SHOW_ALL
                ) {
                    removeItemsCount += 1
                    i++
                } else {
                    break
                }
            }

            // Removing from the highest index down keeps each remaining target at its original
            // index. For example, a count of 2 removes index+2 first, then index+1.
            for (j in removeItemsCount downTo 1) {
                listItems.removeAt(index + j)
            }

            return removeItemsCount
        }

        /**
         * Maps each header type to the isHeaderHidden result for the given width. associate keeps
         * the later header's value when two headers share a type, and the result is copied into a
         * new LinkedHashMap.
         */
        @JvmStatic
        fun mapHeadersByType(headers: List<HeaderDto>, isMedium: Boolean?): LinkedHashMap<String?, Boolean> {
            return headers
                .associate { header: HeaderDto ->
                    header.getType() to header.isHeaderHidden(isMedium)
                }.let(::LinkedHashMap)
        }

        // True when the header is not hidden on every width of the current layout
        @JvmStatic
        fun HeaderDto?.isHeaderHidden(isMedium: Boolean?): Boolean {
            // Values in getHiddenOn that match no HiddenOnWidths entry are dropped, and a null
            // header gives an empty list.
            val hiddenOnWidths = this?.getHiddenOn()
                ?.mapNotNull { value ->
                    HiddenOnWidths.entries.find { it.value == value }
                }.orEmpty()

            // No hidden widths at all, or a null header, gives true.
            if (hiddenOnWidths.isEmpty()) return true
            // isMedium true gives false only when MEDIUM is listed. false or null gives false only
            // when SMALL is listed. For example, [SMALL] gives false for isMedium false and true
            // for isMedium true.
            return hiddenOnWidths.all { width ->
                if (isMedium == true) {
                    width.name != HiddenOnWidths.MEDIUM.name
                } else {
                    width.name != HiddenOnWidths.SMALL.name
                }
            }
        }

        /**
         * Returns at once on an empty list or when startPos is past the last index. The range
         * starts at startPos + 1. Only items whose model is an EventViewModel change. For example,
         * [title, e1, e2, regular title, e4] with startPos 0 sets e1 and e2.
         */
        fun setExpandedForRange(mListItems: ArrayList<Any?>, startPos: Int, isExpanded: Boolean) {
            if (mListItems.isEmpty() || startPos > mListItems.size - 1) return
            val from = startPos + 1
            // The range runs up to the next regular title, exclusive. If no title is found, it
            // runs to the end of the list.
            val to = (from until mListItems.size)
                .firstOrNull { index -> (mListItems.getOrNull(index) as? AdapterPart<*>)?.viewType == AdapterViewType.TYPE_REGULAR_TITLE }
                ?: mListItems.size

            for (i in from until to) {
                val part = mListItems.getOrNull(i) as? AdapterPart<*>
                val event = part?.model as? EventViewModel
                event?.isExpanded = isExpanded
            }
        }

        /**
         * Returns the number of items built, paired with the items themselves, so the count always
         * equals the list size. The adapter positions passed to the builders start at from.
         */
        fun buildSimpleMarketItems(
            from: Int,
            simpleMarketViewModel: MarketViewModel,
            hideTeamsPreview: Boolean,
            isEco: Boolean,
            triggerPoint: AddToBetslipTriggerPoint?
        ): Pair<Int, ArrayList<Any>> {
            var itemsAdded = 0
            val marketItems: ArrayList<Any> = arrayListOf()

            val tableLayoutConfig = simpleMarketViewModel.tableState

            // With the drawer disabled, the market is shown as a full table: its title unless
            // hidden, the main title and the column headers.
            if (tableLayoutConfig?.expandScopeConfig?.disableDrawer() == true) {
                val tableMarketList: MutableList<Any> = simpleMarketViewModel.buildTableMarketItems(
                    position = from,
                    addMarketTitle = !simpleMarketViewModel.isTitleHidden,
                    showMainTitle = true,
                    showColumnHeaders = true,
                    hideTeamsPreview = hideTeamsPreview,
                    hideMasterSwitch = null,
                    hideDivider = null,
                    isEco = isEco,
                    triggerPoint = triggerPoint,
                ).toMutableList()

                // The show-all header is included in the returned count. For example, from 5 with
                // three table items puts show-all at position 3 + 5 + 1 = 9 and returns 4.
                if (simpleMarketViewModel.tableState?.hasShowAll() == true) {
                    tableMarketList.add(
                        AdapterPart.HeaderPart(
                            AdapterViewType.TABLE_MARKET_SHOW_ALL,
                            tableMarketList.size + from + 1,
                            simpleMarketViewModel
                        )
                    )
                }

                marketItems.addAll(tableMarketList)
                return tableMarketList.size to marketItems
            }

            // Otherwise the market builds its usual items, with header clicks on and dividers
            // hidden. The table state's leagueId is used as the event id, and it is null when
            // there is no table state.
            val adapterParts = simpleMarketViewModel.buildAdapterItems(
                position = from,
                headerClicksEnabled = true,
                subMarketHeaderClicksEnabled = true,
                hideDivider = true,
                hideTeamsPreview = hideTeamsPreview,
                eventId = simpleMarketViewModel.tableState?.leagueId,
                isEco = isEco,
                triggerPoint = triggerPoint
            )

            for (adapterPart in adapterParts) {
                marketItems.add(adapterPart)
                itemsAdded++
            }

            return itemsAdded to marketItems
        }

        /**
         * position is the event's index in the batch being added, and eventsSize is the index of
         * the last list item (callers pass size - 1). The first event always shows a date header.
         * For later events, the header shows when the last item is not an event, or when the
         * formatted dates differ.
         */
        fun isDateChanged(listItems: List<Any>, position: Int, eventsSize: Int, startTime: Long, dateFormatHelper: RelativeDateFormatter): Boolean {
            if (position > 0) {
                // This cast throws when the last item is not an AdapterPart. An index with no item
                // gives null, and the method then returns false.
                val adapterPart = listItems.getOrNull(eventsSize) as AdapterPart<*>?
                if (adapterPart != null) {
                    val kind = adapterPart.viewType
                    if (kind != AdapterViewType.TYPE_SIXPACK_EVENT &&
                        kind != AdapterViewType.TYPE_REGULAR_EVENT &&
                        kind != AdapterViewType.TYPE_OUTRIGHT_EVENT &&
                        kind != AdapterViewType.TYPE_ENHANCED_EVENT
                    ) {
                        return true
                    }
                    // An event part with a null model also gives false.
                    val adapterLeagueModel = adapterPart.model as EventViewModel?
                    if (adapterLeagueModel != null) {
                        val adapterLeagueModelDate = dateFormatHelper.formatFullDate(adapterLeagueModel.model.startTime, false)
                        val outsideLeagueModelDate = dateFormatHelper.formatFullDate(startTime, false)
                        return adapterLeagueModelDate != outsideLeagueModelDate
                    }
                }
                return false
            } else return true
        }

        /**
         * Wraps all of the response's league blocks into a single block tab. When the response has
         * no blocks, blockTabs is empty and getListItems falls to its phase, stats, teams or
         * banners branch.
         */
        fun createLeagueMapper(
            response: LeagueIdDto,
            hideTeamsPreview: Boolean,
            shouldUpdateFormattedSocrePeriod: Boolean,
            ecoColor: Boolean,
            teamsTruncated: Boolean,
            isSingleLeague: Boolean,
            tabPosition: Int?,
            dateFormatHelper: RelativeDateFormatter,
            resourceProvider: StringResources?,
            betBuilderMarketIndicatorMapper: BetBuilderShortBubbleProvider?,
            betBuilderPlusTheming: BetBuilderTheming?,
            betBuilderPlusEventDto: BetBuilderPlusEventDto?,
            betBuilderPlusFilters: PhaseListDropdownUiModel?,
            teamsUiModel: TeamsUiModel?,
            subTabFilterModel: SubTabFilterModel?,
            betBuilderPlusQuery: BetBuilderPlusQuery?,
            expandedBetBuilderPlusEvents: LinkedHashSet<Long>,
            localConfiguration: LocalConfigHolder,
            userFavourites: UserFavouritesStore,
            shouldShowTeamIcons: Boolean,
            shouldUse3DJersey: Boolean,
            tableLayoutExpandCollapseRules: ExpandScopeConfigDto?
        ): LeagueAdapterMapper {

            val dto = LeagueBlockTabDto(response.leagueBlocks)
            val blockTab = LeagueBlockTabViewModel(
                dto,
                shouldUpdateFormattedSocrePeriod,
                subTabFilterModel,
                betBuilderPlusQuery,
                localConfiguration,
                userFavourites,
                tableLayoutExpandCollapseRules
            )
            // Parameters map onto fields by position of meaning, not by name: hideTeamsPreview
            // goes to hasLeagueTitle, ecoColor to resetSelections, teamsTruncated to
            // clearListItems, the isSingleLeague parameter to isBetBuilderAutoToggleEnabled, and
            // shouldShowTeamIcons to isTablet. The field shouldShowTeamIcons keeps its default of
            // false, and the theme is LIVE only when bet builder plus theming is passed.
            return LeagueAdapterMapper(
                blockTabs = if (blockTab.leagueBlocks.isNotEmpty()) listOf(blockTab) else emptyList(),
                leagueStandings = emptyList(),
                navigationTabs = response.marketTabs,
                parentNavigationTabs = response.parentMarketTabs,
                leagueGroupingFeature = response.leagueGroupingFeature,
                hasTitleWithTabs = false,
                hasLeagueTitle = hideTeamsPreview,
                resetSelections = ecoColor,
                clearListItems = teamsTruncated,
                hasTitleWithIcon = true,
                isBetBuilderAutoToggleEnabled = isSingleLeague,
                sportDtos = response.availableSports,
                analyticsSportId = response.availableSport?.sportId ?: "",
                tabPosition = tabPosition,
                isSingleLeague = response.selectedLeagues?.size == 1,
                dropdownLeagues = response.dropdownLeagues?.map {
                    // Each dropdown league becomes a region with an empty child list and a null
                    // last argument.
                    PhaseListDropdownUiModelRegion(it, emptyList(), "", null)
                }?.let(::ArrayList),
                selectedLeagues = response.selectedLeagues,
                dateFormatHelper = dateFormatHelper,
                theme = if (betBuilderPlusTheming == null) Theme.PREEVENT else Theme.LIVE,
                resourceProvider = resourceProvider,
                betBuilderMarketIndicatorMapper = betBuilderMarketIndicatorMapper,
                betBuilderUiModel = betBuilderPlusEventDto,
                phaseListDropdownUiModel = betBuilderPlusFilters,
                teamsUiModel = teamsUiModel,
                expandedBetBuilderPlusEvents = expandedBetBuilderPlusEvents,
                isTablet = shouldShowTeamIcons,
                shouldUse3DJersey = shouldUse3DJersey,
                tableLayoutExpandCollapseRules = tableLayoutExpandCollapseRules
            )
        }

        // default mapper configuration
        fun createDefaultLeagueMapper(
            response: LeagueIdDto,
            hideTeamsPreview: Boolean,
            shouldUpdateFormattedSocrePeriod: Boolean,
            teamsTruncated: Boolean,
            tabPosition: Int? = 0,
            dateFormatHelper: RelativeDateFormatter,
            localConfiguration: LocalConfigHolder = LocalConfigHolder.getInstance(),
            userFavourites: UserFavouritesStore = UserFavouritesStore.DEFAULT
        ): LeagueAdapterMapper {
            // Turns every optional feature off with null or false, passes a new empty
            // expanded-events set, and takes the device's tablet state for the isTablet field.
            return createLeagueMapper(
                response = response,
                hideTeamsPreview = hideTeamsPreview,
                shouldUpdateFormattedSocrePeriod = shouldUpdateFormattedSocrePeriod,
                ecoColor = false,
                teamsTruncated = teamsTruncated,
                isSingleLeague = false,
                tabPosition = tabPosition,
                dateFormatHelper = dateFormatHelper,
                resourceProvider = null,
                betBuilderMarketIndicatorMapper = null,
                betBuilderPlusTheming = null,
                betBuilderPlusEventDto = null,
                betBuilderPlusFilters = null,
                teamsUiModel = null,
                subTabFilterModel = null,
                betBuilderPlusQuery = null,
                expandedBetBuilderPlusEvents = LinkedHashSet(),
                localConfiguration = localConfiguration,
                userFavourites = userFavourites,
                shouldShowTeamIcons = DeviceUtils.isTablet(),
                shouldUse3DJersey = false,
                tableLayoutExpandCollapseRules = null
            )
        }
    }

    // Does nothing without a phase. Each group adds a header and, when showStandings is true, one
    // row per team. One legend follows all groups, built from the fate items deduplicated in
    // first-seen order. Header visibility is worked out for the tablet width.
    fun addStandingsItems(listItems: MutableList<Any>) {
        val leagueStanding = phase ?: return
        val legendItems = LinkedHashSet<FateLegendItemUIModel>()
        val headers = leagueStanding.getHeaders()
        val hiddenHeaders = mapHeadersByType(headers, isTablet)

        // The bet builder market types come from the first event of the first block of the first
        // block tab. Without one, the set is empty and no header is flagged for bet builder.
        val firstBlockTab = blockTabs.firstOrNull()
        val allowedMarketTypes = firstBlockTab?.leagueBlockTab?.leagueBlocks?.firstOrNull()?.events?.firstOrNull()
            ?.matchComboAllowedMarketTypes?.toSet().orEmpty()

        var hasLiveEvent = false
        leagueStanding.getGroups().forEach { phaseGroup ->
            addStandingsHeader(
                leagueGroup = phaseGroup,
                listItems = listItems,
                headers = leagueStanding.getHeaders(),
                marketInfo = leagueStanding.getMarketInfo(),
                allowedMarketTypes = allowedMarketTypes
            )

            if (showStandings) {
                // Every row in the group uses the event id of the first team's first selection,
                // and it is null when the group has no teams or that team has no selections.
                val eventId = phaseGroup.getTeams().firstOrNull()?.getSelections()?.firstOrNull()?.getEventId()
                phaseGroup.getTeams().forEachIndexed { j, standingsTeamDto ->
                    val isLastTeam = j == phaseGroup.getTeams().size - 1
                    addStandingsRow(leagueStanding, listItems, hiddenHeaders, standingsTeamDto, legendItems, isLastTeam, eventId, isTablet, false)
                }
            }
        }

        // The legend's live flag is true when any team in any group is live, whatever the rows
        // showed.
        hasLiveEvent = leagueStanding.getGroups().any { group ->
            group.getTeams().any { standingsTeamDto -> standingsTeamDto.getIsLive() }
        }
        if (showStandings) {
            listItems.add(
                AdapterPart.ValuePart(
                    AdapterViewType.TYPE_LEAGUE_STANDINGS_LEGEND,
                    listItems.size - 1,
                    StandingHeadersLegendUIModel(legendItems.toList(), hasLiveEvent)
                )
            )
        }
    }

    // Builds one group's header and rows into a new list, or returns an empty list without a
    // phase. The header and row widths are fixed to non-tablet. No legend item is appended.
    fun buildStandingsItems(phaseGroup: GroupItemDto): ArrayList<Any> {
        val parent = phase ?: return ArrayList()
        val hotTabComponents = getHotTabComponents()
        // visibleRows comes from the hot tab's group standing component, and it is null when there
        // is no hot tab or no such component.
        val visibleRows = hotTabComponents?.find { it.kind == HotTabType.GROUP_STANDING }?.visibleRows
        val listOut = ArrayList<Any>()
        val legendItems = LinkedHashSet<FateLegendItemUIModel>()
        val hiddenHeaders = mapHeadersByType(parent.getHeaders(), false)

        addStandingsHeader(
            leagueGroup = phaseGroup,
            listItems = listOut,
            headers = parent.getHeaders(),
            marketInfo = parent.getMarketInfo(),
            mIsLtr = false
        )

        if (showStandings) {
            val eventId = phaseGroup.getTeams().firstOrNull()?.getSelections()?.firstOrNull()?.getEventId()

            // For example, 10 teams with visibleRows 4 render 4 teams while the preview is shown,
            // and all 10 once hideTeamsPreview is true.
            val teamsToRender = if (!hideTeamsPreview && visibleRows != null) {
                phaseGroup.getTeams().take(visibleRows)
            } else {
                phaseGroup.getTeams()
            }

            // True when visibleRows is set and no larger than the number of teams rendered. For
            // example, 4 of 10 gives true, 3 teams with visibleRows 4 gives false, and a null
            // visibleRows gives false.
            val canShowFullRows = visibleRows != null && visibleRows <= teamsToRender.size

            teamsToRender.forEachIndexed { index, standingsTeamDto ->
                val isLastTeam = index == teamsToRender.size - 1
                // The phase was checked to be non-null at the start, which addStandingsRow needs
                // for its non-null assertion.
                addStandingsRow(
                    response = phase,
                    listItems = listOut,
                    hiddenHeaders = hiddenHeaders,
                    standingsTeamDto = standingsTeamDto,
                    legendItems = legendItems,
                    isLastTeam = isLastTeam,
                    eventId = eventId,
                    mIsLtr = false,
                    isFullRows = canShowFullRows
                )
            }
        }
        return listOut
    }

    // The bet builder flag needs the auto-toggle and the market id in allowedMarketTypes.
    // buildStandingsItems passes no types, so the flag is always false there. mIsLtr doubles as
    // the isMedium width for each column's visibility.
    fun addStandingsHeader(
        leagueGroup: GroupItemDto,
        listItems: MutableList<Any>,
        headers: List<HeaderDto>,
        marketInfo: MarketInfoDto,
        allowedMarketTypes: Set<Int> = emptySet(),
        mIsLtr: Boolean = isTablet
    ) {
        val marketInfoModel = StandingsMarketInfoUIModel(
            marketInfo.getId(),
            marketInfo.getName(),
            dateFormatHelper.formatCloseDate(marketInfo.getClosesAt()),
            isBetBuilderAutoToggleEnabled && allowedMarketTypes.contains(marketInfo.getId())
        )
        // The name column shows the group's override label unless that label is empty. Every other
        // column keeps the header's own label.
        val columns = headers.map { header ->
            val label = if (header.getType() == "name") {
                leagueGroup.headerOverridesName.ifEmpty { header.getLabel() }
            } else {
                header.getLabel()
            }
            StandingsHeaderColumnUIModel(mIsLtr, label, header.isHeaderHidden(mIsLtr))
        }
        val uiModel = StandingHeadersUIModel(marketInfoModel, showStandings, columns)

        // The header's position is the index of the last item already in the list.
        listItems.add(
            AdapterPart.SportsStatsGridPart(
                AdapterViewType.TYPE_LEAGUE_STANDINGS_HEADER,
                listItems.size - 1,
                uiModel
            )
        )
    }

    // response must not be null, or the assertion below throws. The team's fate is matched by id
    // against the phase legend, and a match is both shown on the row and collected for the legend.
    // The item id falls back to the phase market id when there is no selected tab.
    fun addStandingsRow(
        response: PhaseDto?,
        listItems: MutableList<Any>,
        hiddenHeaders: LinkedHashMap<String?, Boolean>,
        standingsTeamDto: TeamStandingDto,
        legendItems: LinkedHashSet<FateLegendItemUIModel>,
        isLastTeam: Boolean,
        eventId: String?,
        mIsLtr: Boolean?,
        isFullRows: Boolean
    ) {
        val fate = response!!.getLegend().find { it.getId() == standingsTeamDto.getFate() }
        val fateUiModel = fate?.let { FateLegendItemUIModel(it) }
        fateUiModel?.let { legendItems.add(it) }
        val itemId = selectedTab?.itemId ?: response.getMarketInfo().getId()
        val tabName = selectedTab?.tabName
        listItems.add(
            AdapterPart.ValuePart(
                AdapterViewType.TYPE_LEAGUE_STANDINGS_ROW,
                listItems.size - 1,
                StandingsRowUIModel(
                    hiddenHeaders,
                    standingsTeamDto,
                    fateUiModel,
                    isLastTeam,
                    mIsLtr,
                    itemId,
                    tabName,
                    shouldShowTeamIcons,
                    tabNameLazy.value,
                    analyticsSportId,
                    betBuilderLazy.value,
                    zeroStateLazy.value,
                    eventId,
                    betBuilderUiModel?.isActive() == true,
                    hasComponents(),
                    isFullRows,
                    hideTeamsPreview
                )
            )
        )
    }

    // Builds a table market for one player stats group through a throwaway MarketViewModel and
    // appends its items to viewItems, with an optional title first. The league id is that of the
    // first selected league, or empty. Selection headers are clickable only while the group is not
    // collapsed.
    fun addPlayerStatsGroup(
        playerStatsGroup: PlayerStatsTableLayout,
        viewItems: MutableList<Any>,
        titleItem: HotTabTitleModel?,
        isShowAllDisabled: Boolean?,
        addToBetslipTriggerPoint: AddToBetslipTriggerPoint
    ) {
        if (titleItem != null) {
            viewItems.add(AdapterPart.HotTabPart(AdapterViewType.TYPE_REGULAR_TITLE_WITH_VIEW_ALL, titleItem))
        }
        // With no title the type id is null, and so is the component name passed as the view type.
        val componentName = HotTabType.componentNameFromValue(titleItem?.typeId)
        val tableLayout = playerStatsGroup.toTableLayoutDto()
        val tableMarketState = MarketTableState(
            tableLayout,
            null,
            tableLayoutExpandCollapseRules,
            false,
            null,
            analyticsSportId
        )
        val leagueId = selectedLeagues?.find { it.getSelected() }?.getId() ?: ""
        tableMarketState.leagueId = leagueId
        val dummyMarketViewModel = MarketViewModel()
        dummyMarketViewModel.tableState = tableMarketState
        dummyMarketViewModel.sportId = analyticsSportId
        // The expand state is copied from the layout before the items are built, because
        // buildAdapterItems reads it.
        dummyMarketViewModel.updateExpandState(null, tableMarketState.tableLayout.expanded)
        val isBetBuilderSelected = !playerStatsGroup.isCollapsed

        viewItems.addAll(
            dummyMarketViewModel.buildAdapterItems(
                position = 0,
                headerClicksEnabled = true,
                subMarketHeaderClicksEnabled = isBetBuilderSelected,
                hideDivider = true,
                alwaysAddSelections = isShowAllDisabled == true,
                viewType = componentName,
                hideTeamsPreview = isBetBuilderAutoToggleEnabled,
                eventId = leagueId,
                isEco = shouldUse3DJersey,
                triggerPoint = addToBetslipTriggerPoint,
            )
        )
    }

    // With grouping on, the parent is looked up by parentTabState's selectedPosition from
    // construction, and the market by index inside it. The reported parent type comes from the
    // currentTab flag instead. An index that finds nothing reports an empty tab name.
    fun trackMarketSelected(
        analyticsEngine: AnalyticsEngine,
        selectedMarketIndex: Int
    ) {
        val selectedTab = if (leagueGroupingFeature) {
            val parent = parentNavigationTabs?.getOrNull(parentTabState.selectedPosition)
            parent?.markets?.getOrNull(selectedMarketIndex)
        } else {
            navigationTabs?.getOrNull(selectedMarketIndex)
        }
        val selectedTabName = selectedTab?.type ?: ""
        val parentMarketType = parentNavigationTabs?.find { it.currentTab }?.type

        trackLeagueTabClick(analyticsEngine, selectedTabName, parentMarketType)
    }

    // The tab level is mainTab when no parent type is given, otherwise subTab. The event reports
    // the page name, which equals analyticsSportId.
    fun trackLeagueTabClick(
        analyticsEngine: AnalyticsEngine,
        selectedTabName: String,
        selectedParentTabType: String?
    ) {
        val pageName = getPageName()
        val tabLevel = if (selectedParentTabType == null) "mainTab" else "subTab"
        val event = MarketTabClickEvent.create(
            "League",
            selectedTabName,
            analyticsSportId,
            pageName,
            selectedParentTabType,
            tabLevel,
            AnalyticsPageType.LEAGUE_V2.fragmentName,
            tabNameLazy.value
        )
        analyticsEngine.onEvent(event)
    }

    // Replaces the tab state with a copy. Neither the items' selected flags nor selectedTab
    // change. An out-of-range position clears the selected filter but still stores the position,
    // which hasPromoMarkets and the players specials divider then read.
    fun selectTab(position: Int) {
        val tabList = marketTabState.listMarketFilters
        val selectedItem = tabList?.getOrNull(position)
        marketTabState = marketTabState.copy(
            selectedMarketFilter = selectedItem,
            recyclerScrollingPosition = position
        )
    }

    // The view type depends on the current promo state. Events can collapse only when there is no
    // phase.
    fun createEventItem(event: EventViewModel): AdapterPart.OptionalPart<*> {
        val viewType = event.getTypeOfEvent(hasPromoMarkets())
        event.setCollapsable(phase == null)
        return AdapterPart.OptionalPart(viewType, 0, event)
    }

    // A null participant gives a model whose fields are all null, with promoted false. Because
    // toString runs on a nullable value, a missing participant or id becomes the text null.
    fun mapParticipant(participant: KnockoutParticipantDto?): KnockoutParticipantUIModel =
        KnockoutParticipantUIModel(
            participant?.getName(),
            participant?.getFlag(),
            participant?.getScore()?.getFinalAET(),
            participant?.getStatus()?.name == ParticipantStatus.PROMOTED.name,
            participant?.getSelections(),
            selectedTab?.itemId,
            selectedTab?.tabName,
            shouldShowTeamIcons,
            participant?.getParticipantId().toString(),
            tabNameLazy.value
        )

    // Appends to the given ListDiff, or to a new one when none is given, and returns it. A
    // non-null betBuilderPlusEvents list replaces the events list entirely. Otherwise each event
    // is filtered and added together with its markets.
    fun addEventsToList(
        events: List<EventViewModel>,
        listItems: ListDiff<Any>?,
        titleItem: HotTabTitleModel?,
        subTabFilter: SubTabFilterModel?,
        betBuilderPlusEvents: List<BetBuilderPlusEvent>?,
        isShowAllDisabled: Boolean?
    ): ListDiff<Any> {
        val listItemsDiff = listItems ?: ListDiff<Any>(ArrayList())
        val listMutable: MutableList<Any> = listItemsDiff.listItems

        if (titleItem != null) {
            listMutable.add(AdapterPart.HotTabPart(AdapterViewType.TYPE_REGULAR_TITLE_WITH_VIEW_ALL, titleItem))
        }

        if (subTabFilter != null) {
            listMutable.add(AdapterPart.ValuePart(AdapterViewType.LEAGUE_MATCHES_FILTERS, 0, subTabFilter))
        }

        // Sub Tab BBP
        if (betBuilderPlusEvents != null) {
            // Every item adds its header first, then content that depends on its state: nothing
            // when collapsed, one error item, the expanded market table, or a loading skeleton.
            betBuilderPlusEvents.forEach { item ->
                val header = item.header
                val matchId = item.eventId

                // Keep the expanded set in sync with the header state and mark the header as changed
                if (header.expandState.isExpanded && !expandedBetBuilderPlusEvents.contains(matchId)) {
                    // The range points at the index the header is about to take, with a count of
                    // 1. For example, with 7 items already present, a newly expanded match gets
                    // Range(7, 1). Only the last change in the batch is kept, because each one
                    // overwrites the range.
                    listItemsDiff.itemChangedRange = ListDiff.Range(listMutable.size, 1)
                    expandedBetBuilderPlusEvents.add(matchId)
                } else if (!header.expandState.isExpanded && expandedBetBuilderPlusEvents.contains(matchId)) {
                    listItemsDiff.itemChangedRange = ListDiff.Range(listMutable.size, 1)
                    expandedBetBuilderPlusEvents.remove(matchId)
                }

                listMutable.add(AdapterPart.SlotPart(AdapterViewType.BET_BUILDER_PLUS_EVENT_HEADER, 0, header))

                when (val betBuilderContent = item.content) {
                    BetBuilderPlusEvent.BetBuilderPlusContent.Collapsed -> {
                        // Not Displayed
                    }
                    is BetBuilderPlusEvent.BetBuilderPlusContent.ErrorState -> {
                        listMutable.add(AdapterPart.ListItemPart(AdapterViewType.BET_BUILDER_PLUS_EVENT_ERROR, 0, betBuilderContent))
                    }
                    is BetBuilderPlusEvent.BetBuilderPlusContent.Expanded -> {
                        listMutable.add(
                            AdapterPart.CardPart(
                                AdapterViewType.BET_BUILDER_PLUS_MARKET_TAB_FILTERS,
                                0,
                                betBuilderContent.marketTabFilters
                            )
                        )

                        val marketColumnData = betBuilderContent.marketTable
                        // An item that matches none of the four types adds nothing.
                        marketColumnData.items.forEach { columnDto ->
                            when (columnDto) {
                                is PlayerMarketFilter -> {
                                    listMutable.add(AdapterPart.MarketRowPart(0, columnDto))
                                }
                                is TableMarketColumnHeaders -> {
                                    listMutable.add(AdapterPart.RowPart(AdapterViewType.TABLE_MARKET_COLUMN_HEADERS_COMPOSE, 0, columnDto))
                                }
                                is Tutorial -> {
                                    listMutable.add(AdapterPart.ValuePart(AdapterViewType.TABLE_MARKET_TUTORIAL_COMPOSE, 0, columnDto))
                                }
                                is PlayerMarketsLineupsBanner -> {
                                    listMutable.add(AdapterPart.PlayerBannerPart(AdapterViewType.PLAYER_MARKETS_LINEUPS_BANNER, 0, columnDto))
                                }
                            }
                        }
                        marketColumnData.showAll?.let {
                            listMutable.add(AdapterPart.ExtraPart(AdapterViewType.TABLE_MARKET_SHOW_ALL_COMPOSE, 0, it))
                        }
                    }
                    BetBuilderPlusEvent.BetBuilderPlusContent.Loading -> {
                        listMutable.add(AdapterPart.BetBuilderPlusEventSkeletonPart)
                    }
                }
            }
        } else {
            // Sub Tab regular List
            var shownEventsCount = 0
            val componentName = HotTabType.componentNameFromValue(titleItem?.typeId)

            events.forEachIndexed { index, event ->
                val currentParentTab = parentNavigationTabs?.find { it.currentTab }
                // The trigger point is looked up again for each event and is set only when the
                // whole chain resolves.
                AddToBetslipParentTabOriginMapper
                    .fromValue(currentParentTab?.triggerParentOrigin)
                    ?.getTriggerPoint()
                    ?.let { event.setAddToBetslipTriggerPoint(it) }

                // With promo markets, every event is forced open and added as a single item. Its
                // markets are not expanded here.
                if (hasPromoMarkets()) {
                    event.isExpanded = true
                    event.setShouldShowHeader(
                        isDateChanged(
                            listItems = listMutable,
                            position = index,
                            eventsSize = listMutable.size - 1,
                            startTime = event.model.startTime,
                            dateFormatHelper = dateFormatHelper
                        )
                    )
                    listMutable.add(createEventItem(event))
                } else if (!event.model.isOutrightEvent || event.marketViewModels.hasItems()) {
                    event.setShouldShowHeader(
                        isDateChanged(
                            listItems = listMutable,
                            position = index,
                            eventsSize = listMutable.size - 1,
                            startTime = event.model.startTime,
                            dateFormatHelper = dateFormatHelper
                        )
                    )
                    // Only with show-all disabled does the event get its own item, along with a
                    // 1-based analytics index counted over the events shown in this call. For
                    // example, the third qualifying event gets 3.
                    if (isShowAllDisabled == true) {
                        shownEventsCount++

                        val selectionIndex = shownEventsCount.toString()
                        val selectionAnalyticsData = event.selectionAnalyticsData
                        // When the event has no market analytics, new data is built from its
                        // league and region, with hasPlayByPlay false.
                        val marketAnalyticsData = selectionAnalyticsData?.marketAnalyticsData
                            ?: MarketAnalyticsData(
                                leagueName = event.model.leagueDescription,
                                region = event.model.regionName,
                                hasPlayByPlay = false,
                            )
                        event.selectionAnalyticsData = if (selectionAnalyticsData != null) {
                            selectionAnalyticsData.copy(
                                marketAnalyticsData = marketAnalyticsData,
                                selectionIndexPosition = selectionIndex,
                                leagueId = event.model.leagueId,
                            )
                        } else {
                            SelectionAnalyticsData(
                                marketAnalyticsData = marketAnalyticsData,
                                selectionIndexPosition = selectionIndex,
                                leagueId = event.model.leagueId,
                            )
                        }
                        if (componentName != null) {
                            event.setComponentComingFrom(componentName as String?)
                        }
                        listMutable.add(createEventItem(event))
                    }
                    event.setShouldUse3DJersey(shouldUse3DJersey)
                    // Every market's table is tagged with the first selected league's id, or left
                    // empty. Only expanded outright events add items. Any phase standings are
                    // added before the markets, and addStandingsItems does nothing without a
                    // phase.
                    if (event.model.isOutrightEvent) {
                        event.marketViewModels.forEach {
                            it.tableState?.leagueId = selectedLeagues?.find { league -> league.getSelected() }?.getId() ?: ""
                        }
                        if (event.isExpanded) {
                            addStandingsItems(listMutable)
                            val leagueId = event.leagueId
                            val triggerPoint = getTriggerPoint()
                            val outrightItems = arrayListOf<Any>()
                            event.marketViewModels.forEachIndexed { marketIndex, simpleMarketViewModel ->
                                if (simpleMarketViewModel.outrightSelections().isNotEmpty()) {
                                    outrightItems += AdapterPart.ExpandablePart(
                                        AdapterViewType.TYPE_OUTRIGHT_MARKET,
                                        0,
                                        simpleMarketViewModel
                                    ).apply {
                                        // isFirst marks the market at index 0, not the first item
                                        // added. If market 0 has no outright selections, no part
                                        // gets the flag.
                                        isFirst = marketIndex == 0
                                    }
                                    if (simpleMarketViewModel.isExpanded) {
                                        val lastItemIndex = simpleMarketViewModel.outrightSelections().lastIndex
                                        val innerItems = simpleMarketViewModel.outrightSelections().mapIndexed { selectionIndex, selection ->
                                            AdapterPart.SeparatorPart(
                                                AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS,
                                                0,
                                                selection
                                            ).apply {
                                                isLast = lastItemIndex == selectionIndex
                                            }
                                        }
                                        outrightItems.addAll(innerItems)
                                    }
                                } else {
                                    // A market without outright selections shows only when it has
                                    // a table layout other than DEFAULT.
                                    val tableConfig = simpleMarketViewModel.tableState
                                    if (tableConfig != null && tableConfig.layoutType != TableLayoutType.DEFAULT) {
                                        outrightItems.addAll(
                                            simpleMarketViewModel.buildAdapterItems(
                                                position = 0,
                                                headerClicksEnabled = true,
                                                subMarketHeaderClicksEnabled = simpleMarketViewModel.isExpanded,
                                                hideDivider = false,
                                                viewType = componentName,
                                                hideTeamsPreview = isBetBuilderAutoToggleEnabled,
                                                eventId = leagueId,
                                                isEco = shouldUse3DJersey,
                                                triggerPoint = triggerPoint,
                                            )
                                        )
                                    }
                                }
                            }
                            listMutable.addAll(outrightItems)
                        }
                    } else {
                        // Events that are not drawn like outrights are always collapsed and then
                        // still show their table markets. Outright-style events show them only
                        // while expanded.
                        if (!event.drawLikeOutrightEvent()) {
                            event.isExpanded = false
                        }
                        if (event.isExpanded || !event.drawLikeOutrightEvent()) {
                            event.marketViewModels.forEachIndexed { marketIndex, simpleMarketViewModel ->
                                val config = simpleMarketViewModel.tableState
                                // Only table layouts other than DEFAULT add items. The market
                                // index is used as the position, and no trigger point or event id
                                // is passed.
                                if (config != null && config.layoutType != TableLayoutType.DEFAULT) {
                                    listMutable.addAll(
                                        simpleMarketViewModel.buildAdapterItems(
                                            position = marketIndex,
                                            headerClicksEnabled = true,
                                            subMarketHeaderClicksEnabled = simpleMarketViewModel.isExpanded,
                                            hideDivider = false,
                                            viewType = componentName,
                                            hideTeamsPreview = isBetBuilderAutoToggleEnabled,
                                            isEco = shouldUse3DJersey,
                                            triggerPoint = null,
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // When the selected market filter has the type playersspecials, a divider
                    // follows each event that got this far.
                    if (marketTabState.selectedMarketFilter?.type == "playersspecials") {
                        listMutable.add(AdapterPart.DividerPart(AdapterViewType.TYPE_DIVIDER, 0, null))
                    }
                }
            }
        }

        return listItemsDiff
    }

    // Combines each constructor property in declaration order, with one extra multiply step, so
    // equal instances under the generated equals get equal hashes. The value follows the current
    // contents of expandedBetBuilderPlusEvents, which addEventsToList changes.
    override fun hashCode(): Int {
        var result = blockTabs.hashCode()
        result = result * 31 + leagueStandings.hashCode()
        // popularPlayers is always null
        result = result * 31
        result = result * 31 + (navigationTabs?.hashCode() ?: 0)
        result = result * 31 + (parentNavigationTabs?.hashCode() ?: 0)
        result = result * 31 + leagueGroupingFeature.hashCode()
        result = result * 31 + hasTitleWithTabs.hashCode()
        result = result * 31 + hasLeagueTitle.hashCode()
        result = result * 31 + resetSelections.hashCode()
        result = result * 31 + clearListItems.hashCode()
        result = result * 31 + hasTitleWithIcon.hashCode()
        result = result * 31 + isBetBuilderAutoToggleEnabled.hashCode()
        result = result * 31 + (sportDtos?.hashCode() ?: 0)
        result = result * 31 + analyticsSportId.hashCode()
        result = result * 31 + (tabPosition?.hashCode() ?: 0)
        result = result * 31 + isSingleLeague.hashCode()
        result = result * 31 + (dropdownLeagues?.hashCode() ?: 0)
        result = result * 31 + (selectedLeagues?.hashCode() ?: 0)
        result = result * 31 + dateFormatHelper.hashCode()
        result = result * 31 + (phase?.hashCode() ?: 0)
        result = result * 31 + (playerStats?.hashCode() ?: 0)
        result = result * 31 + theme.hashCode()
        result = result * 31 + (resourceProvider?.hashCode() ?: 0)
        result = result * 31 + (betBuilderMarketIndicatorMapper?.hashCode() ?: 0)
        result = result * 31 + (betBuilderUiModel?.hashCode() ?: 0)
        result = result * 31 + shouldShowTeamIcons.hashCode()
        result = result * 31 + (phaseListDropdownUiModel?.hashCode() ?: 0)
        result = result * 31 + (teamsUiModel?.hashCode() ?: 0)
        result = result * 31 + expandedBetBuilderPlusEvents.hashCode()
        result = result * 31 + (offerBannersUiModel?.hashCode() ?: 0)
        result = result * 31 + isTablet.hashCode()
        result = result * 31 + shouldUse3DJersey.hashCode()
        result = result * 31 + (tableLayoutExpandCollapseRules?.hashCode() ?: 0)
        return result
    }

    // Lists the constructor properties, plus a fixed popularPlayers=null entry. Body state such as
    // the market tab state is left out.
    override fun toString(): String {
        return "LeagueAdapterMapper(blockTabs=$blockTabs, leagueStandings=$leagueStandings, popularPlayers=null, " +
            "navigationTabs=$navigationTabs, parentNavigationTabs=$parentNavigationTabs, " +
            "leagueGroupingFeature=$leagueGroupingFeature, hasTitleWithTabs=$hasTitleWithTabs, " +
            "hasLeagueTitle=$hasLeagueTitle, resetSelections=$resetSelections, clearListItems=$clearListItems, " +
            "hasTitleWithIcon=$hasTitleWithIcon, isBetBuilderAutoToggleEnabled=$isBetBuilderAutoToggleEnabled, " +
            "sportDtos=$sportDtos, analyticsSportId=$analyticsSportId, tabPosition=$tabPosition, " +
            "isSingleLeague=$isSingleLeague, dropdownLeagues=$dropdownLeagues, selectedLeagues=$selectedLeagues, " +
            "dateFormatHelper=$dateFormatHelper, phase=$phase, playerStats=$playerStats, theme=$theme, " +
            "resourceProvider=$resourceProvider, betBuilderMarketIndicatorMapper=$betBuilderMarketIndicatorMapper, " +
            "betBuilderUiModel=$betBuilderUiModel, shouldShowTeamIcons=$shouldShowTeamIcons, " +
            "phaseListDropdownUiModel=$phaseListDropdownUiModel, teamsUiModel=$teamsUiModel, " +
            "expandedBetBuilderPlusEvents=$expandedBetBuilderPlusEvents, offerBannersUiModel=$offerBannersUiModel, " +
            "isTablet=$isTablet, shouldUse3DJersey=$shouldUse3DJersey, " +
            "tableLayoutExpandCollapseRules=$tableLayoutExpandCollapseRules)"
    }
}
