/*
 * Turns each value of a source flow into a downstream emission, with the integer kind choosing the
 * transformation and the type that owner must have. Kind 0 treats every upstream value as a
 * LiveEventMarketUseCase.CachedData and builds exactly one MarketItems from it. The gating checks
 * read the use case's current state and configuration. The content comes from the cached snapshot
 * and layout: a score-ending stepper map and, when bet prompts apply, an insights section built
 * from the prompt tabs, tags and selections. Kinds 1 and above hand the downstream collector and
 * the cast owner to the collector classes named in the imports. Owner is cast only when collection
 * starts, so a kind and owner that do not match fail then, not at construction.
 */
package gr.valdelor.sportsbook.live.danae

import BranoLio.ui.mappers.BetPromptTabItem
import BranoLio.ui.mappers.InsightParticipant
import BranoLio.ui.models.InsightMarketCardUiModel
import BranoLio.ui.models.InsightPlayerUiModel
import BranoLio.ui.models.InsightTag
import BranoLio.ui.models.InsightsUiModel
import com.selrinix.analytics.model.AnalyticsEventParams
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterGroup
import com.selrinix.contracts.configuration.configs.SportsbookFeatureFlag
import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import com.selrinix.sportsbook.network.model.JerseyKitType
import com.selrinix.sportsbook.selections.SelectionLayout
import com.selrinix.sportsbook.stepper.presentation.model.StepperRange
import common.helpers.assets.AssetsRepo
import common.helpers.assets.JerseyImageVariant
import gr.valdelor.sportsbook.live.danae.helpers.LineupsLayoutBuilderHelper
import gr.valdelor.sportsbook.models.MarketFilterDto
import gr.valdelor.sportsbook.models.betprompts.AggressionLevel
import gr.valdelor.sportsbook.models.betprompts.HeatLevel
import gr.valdelor.sportsbook.models.danae.BetPromptTab
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventSnapshot
import gr.valdelor.sportsbook.models.danae.LiveEventLayout
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterDto
import gr.valdelor.sportsbook.models.eventFilters.SubTabFiltersSectionType
import gr.valdelor.sportsbook.preeventpage.PreEventMarketUseCase
import gr.valdelor.sportsbook.preeventpage.`PreEventMarketUseCase$special$$inlined$map$1$2`
import gr.valdelor.sportsbook.viewModels.LastDigitCardUiModel
import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions
import gr.valdelor.sportsbook.viewModels.MarketItems
import gr.valdelor.sportsbook.viewModels.PlayerStatsSource
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import telroTec.model.flashbet.monitor.MonitoredMarket
import telroTec.usecase.flashbet.`MonitorMarketChangesUseCase$invoke_SxA4cEA$$inlined$mapNotNull$1$2`

/**
 * Maps the [source] flow; [kind] selects which mapping is applied and what [owner] is.
 */
class MappedFlow(
    val kind: Int,
    val source: Flow<Any?>,
    val owner: Any,
) : Flow<Any?> {

    /**
     * Each call subscribes to source again, so every collector gets its own pass of mapping. The
     * cast of owner is repeated on every collection.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Kind 0 requires a LiveEventMarketUseCase owner and CachedData upstream values;
                // any other upstream type throws a ClassCastException inside the collect lambda.
                val useCase = owner as LiveEventMarketUseCase
                source.collect { cached ->
                    useCase.emitLiveEventMarkets(collector, cached as LiveEventMarketUseCase.CachedData)
                }
            }
            // Kind 1 pairs with a PreEventMarketUseCase owner; every other kind, including
            // negative values, takes the MonitoredMarket branch below.
            1 -> source.collect(
                `PreEventMarketUseCase$special$$inlined$map$1$2`<Any?>(collector, owner as PreEventMarketUseCase),
            )
            else -> source.collect(
                `MonitorMarketChangesUseCase$invoke_SxA4cEA$$inlined$mapNotNull$1$2`<Any?>(
                    collector,
                    owner as MonitoredMarket,
                ),
            )
        }
    }

    /**
     * Emits one MarketItems per call. Whether player markets, bet-prompt insights and the
     * score-ending module are enabled is decided from state.value and the configuration at call
     * time. The markets themselves come from the cached snapshot and layout, so the decision and
     * the content may reflect different moments.
     */
    private suspend fun LiveEventMarketUseCase.emitLiveEventMarkets(
        collector: FlowCollector<Any?>,
        cached: LiveEventMarketUseCase.CachedData,
    ) {
        val selectedIds = cached.selectedIds
        val snapshot = cached.snapshot
        val layout = cached.layout

        // The configuration can be null; every flag derived from it then stays off instead of
        // throwing.
        val configuration = configProvider.getConfiguration()
        val playerPropsMarketGroupingConfig = configuration?.playerPropsMarketGroupingConfig
        // Non-null only when player-props grouping is enabled, the selected market filter has the
        // Players type, and the selected sub-tab has the PLAYER section type. Example: a Players
        // filter with a sub-tab of another type yields null.
        val playerMarketTabFilter: SubTabFilterDto? =
            if (playerPropsMarketGroupingConfig != null && playerPropsMarketGroupingConfig.enabled) {
                val filter = state.value.selectedMarketFilter
                val tab = if (filter?.type == MarketFilterDto.Type.Players.value) {
                    state.value.selectedSubTabFilter
                } else {
                    null
                }
                if (tab != null && tab.type == SubTabFiltersSectionType.PLAYER.type) tab else null
            } else {
                null
            }

        // Boosts require an enabled live bet-prompts config, a known sport id, and a non-empty tab
        // list for that sport in the state layout. The selected market filter must also be absent,
        // the all-markets filter, or the vibe tab.
        var isBetPromptsBoostsEnabled = false
        // Like the player-props read above, this tolerates a missing configuration, which leaves
        // boosts disabled.
        val betPromptsV2Config = configProvider.getConfiguration()?.betPromptsV2Config
        if (betPromptsV2Config != null) {
            val liveConfig = betPromptsV2Config.live
            if (liveConfig != null && liveConfig.enabled) {
                val sportId = state.value.snapshot.sport?.sportId
                if (sportId != null) {
                    val sportsPerTabMap = state.value.layout.liveEventBetPromptsMarketTypesV2?.betPromptTabsPerSport
                    if (sportsPerTabMap != null && !sportsPerTabMap[sportId].isNullOrEmpty()) {
                        // Example: tabs exist for the sport but a players filter is selected, so
                        // boosts stay false and no insights are built.
                        if (state.value.selectedMarketFilter == null ||
                            state.value.selectedMarketFilter?.isAllMarket() == true ||
                            state.value.selectedMarketFilter?.isVibeTab() == true
                        ) {
                            isBetPromptsBoostsEnabled = true
                        }
                    }
                }
            }
        }

        val liveSnapshot = state.value.snapshot
        val liveSport = liveSnapshot.sport
        // True only when a sport is present, the ScoreEndingAlerts flag is on, and the layout
        // lists type ids for the sport. At least one live market must also carry one of those ids.
        // Example: configured ids [10, 11] with market types {5, 11} gives true.
        val isScoreEndingAlertsModuleEnabled = if (liveSport != null &&
            featureConfig.provider.get(SportsbookFeatureFlag.ScoreEndingAlerts)
        ) {
            val scoreEndingMarkets = state.value.layout.scoreEndingMarketTypesPerSport
            val filteredMarketTypes = scoreEndingMarkets?.get(liveSport.sportId) ?: emptyList()
            if (filteredMarketTypes.isNotEmpty()) {
                liveSnapshot.markets.values.any { filteredMarketTypes.contains(it.typeId) }
            } else {
                false
            }
        } else {
            false
        }

        // Reads the cached layout, not state.value. A sport with no entry, or no prompt config,
        // yields an empty list.
        fun sportPerTab(snapshot: DanaeLiveEventSnapshot): List<BetPromptTab> {
            return layout.liveEventBetPromptsMarketTypesV2?.betPromptTabsPerSport?.get(snapshot.sport?.sportId)
                ?: emptyList()
        }

        // Returns the type field of markets whose typeId the tab lists, ordered by market id. A
        // null tab yields an empty list.
        fun filteredMarkets(snapshot: DanaeLiveEventSnapshot, tab: BetPromptTab?): List<String> {
            val marketTypeIds = tab?.marketTypeIds ?: emptyList()
            return snapshot.markets.filter { marketTypeIds.contains(it.value.typeId) }
                .values.sortedBy { it.id }.map { it.type }
        }

        // The "All" tab is matched by exact name; without it allFilteredMarkets is empty.
        val allTab = sportPerTab(snapshot).firstOrNull { it.tab == "All" }
        val allFilteredMarkets = filteredMarkets(snapshot, allTab)

        // The stepper map is built only when the score-ending module is enabled; otherwise an
        // empty map is passed, so MarketItems always receives one.
        val stepperMap = if (isScoreEndingAlertsModuleEnabled) {
            buildStepperMap(snapshot, layout, selectedIds, cached.selectedMarketFilter, cached.isPlayerStatsLoading)
        } else {
            emptyMap()
        }

        // The detailed branch runs when either a player tab or boosts apply. Insights are built
        // only for boosts and player markets only for a player tab, so each can be absent
        // independently.
        val marketItems = if (playerMarketTabFilter != null || isBetPromptsBoostsEnabled) {
            val insightsUiModel = if (isBetPromptsBoostsEnabled) {
                buildInsights(
                    snapshot,
                    layout,
                    selectedIds,
                    cached.expandedIds,
                    cached.pinnedIds,
                    cached.selectedInsightsTab,
                )
            } else {
                null
            }
            // When only boosts apply this list stays empty, which sets showNoPlayerMarketsSelected
            // to true.
            val playerMarkets = buildList {
                if (playerMarketTabFilter != null) {
                    addAll(
                        playerMarketsMapper.mapPlayerMarkets(
                            cached.snapshot,
                            cached.layout,
                            playerMarketTabFilter,
                            playerMarketsCache,
                            cached.iconsManager,
                            PlayerStatsSource.FromStatistics(playerStatistics),
                            cached.lineups,
                            cached.substitutionEvents,
                            cached.events,
                            cached.selectedIds,
                            cached.expandedIds,
                            cached.pinnedIds,
                            cached.isPlayerStatsLoading,
                            cached.playerStats,
                            cached.playerStatsFilters,
                            cached.playerStatsSelection,
                            onSelectionClick,
                            onPinClick,
                            onExpandCollapseClick,
                            playerMarketsActionHandler,
                            playerMarketsEffectHandler,
                        ),
                    )
                }
            }
            // The loading indicator shows only while player stats are loading and no player
            // markets were produced.
            MarketItems(
                insightsUiModel = insightsUiModel,
                allFilteredMarketTypeIds = allFilteredMarkets,
                playerMarkets = playerMarkets,
                showNoPlayerMarketsSelected = playerMarkets.isEmpty(),
                shouldShowPlayerStatsLoadingIndicator = playerMarkets.isEmpty() && cached.isPlayerStatsLoading,
                playerStatsFeedId = cached.playerStatsFeedId,
                stepperMap = stepperMap,
            )
        } else {
            // Fields not passed here keep the defaults of MarketItems.
            MarketItems(
                insightsUiModel = null,
                allFilteredMarketTypeIds = allFilteredMarkets,
                playerMarkets = emptyList(),
                stepperMap = stepperMap,
            )
        }

        // Suspends until the downstream collector has handled the value.
        collector.emit(marketItems)
    }

    /**
     * Produces one LastDigitCardUiModel per score-ending market of the cached snapshot, keyed by
     * the market id as a string.
     */
    private suspend fun LiveEventMarketUseCase.buildStepperMap(
        snapshot: DanaeLiveEventSnapshot,
        layout: LiveEventLayout,
        selectedMarketIds: Set<String>,
        marketFilter: MarketFilterDto?,
        isPlayerStatsLoading: Boolean,
    ): Map<String, LastDigitCardUiModel> {
        // With no sport, or no score-ending types configured for it, the map is empty.
        val sport = snapshot.sport ?: return emptyMap()
        val tabFilter = layout.scoreEndingMarketTypesPerSport?.get(sport.sportId) ?: emptyList()
        if (tabFilter.isEmpty()) {
            return emptyMap()
        }
        val markets = snapshot.markets.values.filter { tabFilter.contains(it.typeId) }
        // The event-wide suspension is combined with each market's own flag below. A missing event
        // counts as not suspended.
        val globalSuspended = snapshot.event?.isSuspended() ?: false

        // Under associate, if two markets gave the same id string, the later one would replace the
        // earlier entry.
        return markets.associate { market ->
            val typeKey = market.typeId.toString()
            val key = market.id.toString()
            // Selection ids are looked up as Long keys, and ids missing from the snapshot are
            // dropped.
            val rawSelections = market.selectionIdList.mapNotNull { snapshot.selections[it.toLong()] }
            // The builder receives the market key, the type key, the resolved selections and a
            // function that reads each selection's name.
            val stepperUi = scoreEndingMapper.stepperBuilder.build(
                key,
                typeKey,
                rawSelections,
                { selection: DanaeSelectionDto -> selection.name },
                true,
            )
            val marketName = market.name
            val stepper = stepperUi.stepper
            // Without a stepper from the builder, the fixed fallback range is used.
            val stepperParams = stepper?.let { StepperRange(it.start, it.end) }
                ?: StepperRange(5, 5)
            // The builder's selection must be a DanaeSelectionDto or null. With null, the card is
            // still created but its odd is null.
            val selection = stepperUi.selection as DanaeSelectionDto?
            val cardUi = selection?.let { s ->
                val eventId = snapshot.event?.id ?: 0L
                val eventName = snapshot.event?.name
                val isLive = snapshot.event?.isLive() ?: false
                val participants = snapshot.event?.participants
                // A missing configuration falls back to a threshold of 1f.
                val oddsThreshold = scoreEndingMapper.configProvider.getConfiguration()?.thresholdOdd ?: 1f
                // Example: a live market on a suspended event is shown as suspended even if the
                // market itself is open.
                val isSuspended = globalSuspended || market.isSuspended()
                // Without an event name the title is built from the first two participants.
                val eventTitle = snapshot.event?.name
                    ?: "${snapshot.event?.participants?.getOrNull(0)?.name} - ${snapshot.event?.participants?.getOrNull(1)?.name}"
                // The selected state is true when the selection's id string is in the selected
                // set.
                LineupsLayoutBuilderHelper.buildSelectionUiModel(
                    s,
                    market,
                    eventId,
                    eventName,
                    isLive,
                    participants,
                    oddsThreshold,
                    isSuspended,
                    scoreEndingMapper.oddsFormatter,
                    SelectionLayout.SCORE_ENDING,
                    selectedMarketIds.contains(s.id.toString()),
                    AnalyticsEventParams(
                        sportId = sport.id,
                        competitionId = snapshot.league?.name,
                        competitionName = snapshot.league?.name,
                        selectionName = s.name,
                        marketName = market.name,
                        marketFilterName = marketFilter?.name,
                        eventName = eventTitle,
                        isBetBuilder = false,
                        selectionContentId = s.id.toString(),
                    ),
                    isPlayerStatsLoading,
                )
            }
            key to LastDigitCardUiModel(
                marketId = key,
                marketName = marketName,
                lastDigit = stepperParams,
                odd = cardUi,
            )
        }
    }

    /**
     * Keeps only prompt tabs that have at least one market type present in the snapshot, then
     * settles which tab is selected and stores it in selectedTab. It builds a card for each
     * qualifying market of that tab and wraps the cards, chips, header options and section order
     * into an InsightsUiModel.
     */
    private suspend fun LiveEventMarketUseCase.buildInsights(
        snapshot: DanaeLiveEventSnapshot,
        layout: LiveEventLayout,
        selectedIds: Set<String>,
        expandedIds: Set<String>,
        pinnedIds: Set<String>,
        selectedTab: AtomicReference<String>?,
    ): InsightsUiModel {
        val insightsConfig = insightsMapper.configProvider
        val showNewIndicator =
            insightsConfig.getConfiguration()?.betPromptsV2Config?.live?.newIndicatorEnabled == true
        // Uses the cached layout's tabs for the snapshot's sport, or an empty list.
        val betPromptTabs = layout.liveEventBetPromptsMarketTypesV2?.betPromptTabsPerSport
            ?.get(snapshot.sport?.sportId) ?: emptyList()
        val betPromptTagNames = layout.liveEventBetPromptsMarketTypesV2?.betPromptTagNames

        val availableMarketTypeIds = snapshot.markets.values.map { it.typeId }.toSet()
        // Example: a tab listing types [3, 4] is kept when the snapshot has types {4, 9}, while a
        // tab with null type ids is dropped. Null names and translations become "".
        val tabs = betPromptTabs
            .filter { tab -> tab.marketTypeIds?.any { availableMarketTypeIds.contains(it) } == true }
            .map { tab ->
                BetPromptTabItem(tab.tab ?: "", tab.marketTypeIds ?: emptyList(), tab.translation ?: "")
            }

        // The stored tab id wins when present, even if it names a tab no longer in the list. In
        // that case no filter is marked selected and the fallback below runs.
        val selectedTabId = selectedTab?.get() ?: tabs.firstOrNull()?.tab
        // At most one filter is marked selected, the one whose tab equals selectedTabId.
        val filters = tabs.map { Filter(it.tab, it.translation, " ", it.translation, it.tab == selectedTabId) }
        var filterGroup = FilterGroup(filters)
        // When no tab is selected the first one becomes selected and is remembered.
        val selectedFilter = filters.firstOrNull { it.isSelected } ?: run {
            val firstFilter = filters.firstOrNull()
            // With no tabs at all, a synthetic selected filter is returned but filterGroup stays
            // empty. In every fallback case, selectedTab is overwritten with the fallback id.
            val fallback = firstFilter?.copy(isSelected = true) ?: Filter("", "", " ", "", true)
            selectedTab?.getAndSet(fallback.id)
            if (firstFilter != null) {
                val updatedFilters = filters.toMutableList()
                updatedFilters[0] = fallback
                filterGroup = FilterGroup(updatedFilters)
            }
            fallback
        }

        // Only markets whose typeId belongs to the selected tab become card candidates, ordered by
        // market id.
        val selectedTabItem = tabs.firstOrNull { it.tab == selectedFilter.id }
        val selectedMarketTypeIds = selectedTabItem?.marketTypeIds ?: emptyList()
        val insightMarkets = snapshot.markets.filter { selectedMarketTypeIds.contains(it.value.typeId) }
            .values.sortedBy { it.id }.toList()

        // Kotlin renders a null id as the text "null", and that text is used as the lookup key.
        val sportIdText = (snapshot.sport?.sportId).toString()
        val leagueIdText = (snapshot.league?.id).toString()
        // Unlike the other configuration reads in this file, a null configuration throws here.
        val sportOrder = insightsConfig.getConfiguration()!!.betPromptsV2Config?.live?.orderPerSport?.get(sportIdText)
        val participants = snapshot.event?.participants
        val homePlayers = snapshot.event?.roster?.homeRoster?.players
        val awayPlayers = snapshot.event?.roster?.awayRoster?.players

        // The position is the 1-based index among all candidates, counted before any are skipped.
        // If market 1 is dropped, the next card still reports position 2.
        val cards = insightMarkets.mapIndexedNotNull { index, market ->
            val position = index + 1
            if (market.headline == null) {
                return@mapIndexedNotNull null
            }
            // The first matching branch decides: combo, then safe/aggressive, then hot/cold, then
            // head-to-head. If safeOrAggressive holds a level outside the four listed, the tag is
            // null and hotOrNot is not consulted.
            val tag: InsightTag? = when {
                market.isCombo() -> InsightTag.Combo(betPromptTagNames?.comboName ?: "")
                market.safeOrAggressive != null -> when (market.safeOrAggressive) {
                    AggressionLevel.Safe, AggressionLevel.VerySafe ->
                        InsightTag.Safe(
                            betPromptTagNames?.safeOrAggressiveNames?.get(market.safeOrAggressive.id) ?: "",
                        )
                    AggressionLevel.Aggressive, AggressionLevel.VeryAggressive ->
                        InsightTag.Aggressive(
                            betPromptTagNames?.safeOrAggressiveNames?.get(market.safeOrAggressive.id) ?: "",
                        )
                    else -> null
                }
                market.hotOrNot != null -> when (market.hotOrNot) {
                    HeatLevel.VeryHot, HeatLevel.Hot ->
                        InsightTag.Hot(betPromptTagNames?.hotOrNotNames?.get(market.hotOrNot.id) ?: "")
                    HeatLevel.Cold, HeatLevel.VeryCold ->
                        InsightTag.Cold(betPromptTagNames?.hotOrNotNames?.get(market.hotOrNot.id) ?: "")
                    else -> null
                }
                market.isH2H() -> InsightTag.HeadToHead(betPromptTagNames?.h2HBattleName ?: "")
                else -> null
            }
            // A card is dropped when no tag applies or the configured name for that tag is
            // missing, which leaves the name empty.
            if (tag == null || tag.name.isEmpty()) {
                return@mapIndexedNotNull null
            }

            // The assets model is fetched once per candidate market.
            val assetsModel = insightsMapper.assetsRepo.getAssetsModel()
            val hasSecondPlayer = market.playerIdB != null
            val selections = market.selectionIdList.mapNotNull { selectionId ->
                val dto = snapshot.selections[selectionId.toLong()]
                if (dto == null) {
                    null
                } else {
                    // For analytics, the marketName field carries the selected tab id, and the
                    // position field carries the card position as text.
                    val analyticsParams = AnalyticsEventParams(
                        featureName = "GamePlai",
                        sportId = snapshot.sport?.id,
                        competitionId = snapshot.league?.name,
                        competitionName = snapshot.league?.name,
                        position = position.toString(),
                        selectionName = dto.name,
                        marketName = selectedFilter.id,
                        eventName = snapshot.event?.name,
                        isBetBuilder = false,
                    )
                    // Suspension here comes only from the event; the market's own suspended flag
                    // is not read.
                    LineupsLayoutBuilderHelper.buildSelectionUiModel(
                        dto,
                        market,
                        snapshot.event?.id ?: 0L,
                        snapshot.event?.name,
                        snapshot.event?.isLive() ?: false,
                        snapshot.event?.participants,
                        insightsConfig.getConfiguration()?.thresholdOdd ?: 1f,
                        snapshot.event?.isSuspended() ?: false,
                        insightsMapper.oddsFormatter,
                        SelectionLayout.INSIGHT_CARD,
                        selectedIds.contains(dto.id.toString()),
                        analyticsParams,
                    )
                }
            }
            // A card also needs at least one resolved selection, a participants list, a first
            // participant, and both a player id and a team id on the market.
            if (selections.isEmpty() || participants == null) {
                return@mapIndexedNotNull null
            }
            val participant = participants.firstOrNull() ?: return@mapIndexedNotNull null
            val teamId = participant.teamId
            val playerId = market.playerId
            val marketTeamId = market.teamId
            if (playerId == null || marketTeamId == null) {
                return@mapIndexedNotNull null
            }

            // Side A counts as home when the first participant's teamId equals the market's
            // teamId.
            val playerSideA = InsightParticipant(
                teamId == marketTeamId.toLong(),
                playerId.toLong(),
                marketTeamId.toLong(),
                AssetsRepo.getTeamAssets(assetsModel, marketTeamId.toString(), leagueIdText),
            )
            val teamIdB = market.teamIdB
            // Side B is built even without a second player. Its id fields are then null, and a
            // missing teamIdB is passed to getTeamAssets as the text "null".
            val isHomeB = teamIdB != null && teamId == teamIdB.toLong()
            val playerIdB = market.playerIdB?.toLong()
            val sideTeamIdB = market.teamIdB?.toLong()
            val playerSideB = InsightParticipant(
                isHomeB,
                playerIdB,
                sideTeamIdB,
                AssetsRepo.getTeamAssets(assetsModel, market.teamIdB.toString(), leagueIdText),
            )

            // Always yields two player models, A then B. Side B may carry empty names when the
            // market has no second player.
            val players = listOf(playerSideA, playerSideB).map { side ->
                val teamAssets = side.teamAssets
                // The player is looked up in the home or away roster depending on the side's home
                // flag. A missing roster or id leaves the player null.
                val player = if (side.isHome) {
                    homePlayers?.get(side.playerId)
                } else {
                    awayPlayers?.get(side.playerId)
                }
                var kitType: JerseyKitType? = if (side.isHome) JerseyKitType.HOME else JerseyKitType.AWAY
                val jerseyVariant = JerseyImageVariant.FrontSmall
                val jerseyPath = if (teamAssets != null) {
                    if (kitType == null) {
                        kitType = JerseyKitType.fromString(teamAssets.activeAwayJerseyKit)
                    }
                    // Only the FrontSmall variant is mapped, choosing the home or away jersey path
                    // by kit type; anything else gives no jersey.
                    when (Pair(kitType, jerseyVariant)) {
                        Pair(JerseyKitType.HOME, jerseyVariant) -> teamAssets.jerseyHomeFrontSmall
                        Pair(JerseyKitType.AWAY, jerseyVariant) -> teamAssets.jerseyAwayFrontSmall
                        else -> null
                    }
                } else {
                    null
                }
                val jerseyUrl = AssetsRepo.resolveImageUrl(jerseyPath)
                val logoUrl = AssetsRepo.resolveImageUrl(teamAssets?.teamLogoImagePathTemplate)
                val shirtNumber = player?.shirtNumber
                // The short name falls back to the full name, then to "".
                val shortName = player?.shortName ?: player?.name ?: ""
                // The team name comes from the participant whose teamId equals the side's team id.
                // A side without a team id gets "".
                val teamParticipant = participants.firstOrNull {
                    val sideTeamId = side.teamId
                    sideTeamId != null && it.teamId == sideTeamId
                }
                val teamName = teamParticipant?.name ?: ""
                InsightPlayerUiModel(shortName, shirtNumber, teamName, side.isHome, jerseyUrl, logoUrl)
            }

            // The card id joins the market id and the selected tab id, so the same market under
            // two tabs gets two different ids.
            InsightMarketCardUiModel(
                "${market.id}-${selectedFilter.id}",
                market.headline ?: "",
                market.name,
                players,
                hasSecondPlayer,
                tag,
                selections,
                onSelectionClick,
            )
        }

        val chipClick = { filter: Filter -> onInsightsChipClick(filter) }
        // The insights section uses this fixed market id for pinning and expanding.
        val isPinned: Boolean = pinnedIds.contains("100000000001")
        // The section's pinned and expanded state comes from the pinnedIds and expandedIds sets
        // passed in, not from state.value.
        val isExpanded = expandedIds.contains("100000000001")
        val eventIdText = (snapshot.event?.id).toString()
        val headerOptions = MarketHeaderOptions(
            100000000001L,
            onExpandCollapseClick,
            onPinClick,
            isPinned,
            isExpanded,
            eventIdText,
            "100000000001",
            null,
            null,
        )
        // Example: a configured order of 2 gives 3. With no entry for the sport the order is also
        // 3.
        val order = if (sportOrder != null) sportOrder.toInt() + 1 else 3
        return InsightsUiModel("100000000001", cards, filterGroup, chipClick, headerOptions, order, showNewIndicator)
    }
}
