/*
 * Turns a list of live-event view models into Compose top-events UI models. Each event becomes
 * either a six-pack card, when it carries a sixpackViewModel, or a simple single-market card.
 * mapEvents reads the quick-stats config, stats config and hidden-markets map from the server
 * configuration and sends each event down one of the two paths. Both paths work out quick-stats
 * visibility, the league badge, participants, jersey assets, the stats UI model and an ordered
 * list of top-row indicators. Simple cards draw their helpers from liveEventUiMapper and six-pack
 * cards from sixPackUiMapper.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

import com.selrinix.sportsbook.network.model.QuickStatsConfigDto
import com.selrinix.sportsbook.participant.logoUrl
import com.selrinix.sportsbook.selection.model.LayoutOrientation
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions
import com.selrinix.sportsbook.selection.model.SelectionUiData

import common.helpers.assets.AssetsRepo
import common.helpers.StatsUrlBuilder
import common.models.CommonSbCasinoConfiguration
import common.models.ConfigStatsDto
import common.models.assets.AssetsModel

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BoostSection
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow.BBBoostClick
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.LiveTimeIndicatorUiMapper.Companion.createLiveTimeIndicators
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

/**
 * Mapper that converts ViewModels to UI models for Compose rendering.
 */
class TopEventsUiMapper(
    private val liveEventUiMapper: TopEventsUiMappers,
    private val sixPackUiMapper: TopEventsMapperDependencies
) {
    /**
     * Maps every event and then drops repeated eventIds. fakeClocks and goalAnimations are keyed
     * by eventId and are passed on as state holders, so later value changes reach the UI without
     * mapping again.
     */
    fun mapEvents(
        eventList: List<LiveEventViewModel>,
        model: AssetsModel?,
        selectedSelectionIds: Set<String>,
        marketTypes: List<Long>?,
        onBBBoostClick: BBBoostClick,
        fakeClocks: Map<String, State<FakeEventClock?>>,
        goalAnimations: Map<String, MutableState<LiveAlertData?>>,
        serverConfiguration: CommonSbCasinoConfiguration,
        regionFlags: Map<String, String>
    ): List<TopEventUiModel> {
        // mapNotNull removes six-pack events whose mapper returns null. distinctBy keeps the first
        // model for each eventId, so two view models with eventId "42" produce one card, built
        // from the earlier one.
        return eventList.mapNotNull { eventViewModel ->
            val eventId = eventViewModel.eventId
            // These three config values come from the same serverConfiguration object, so they are
            // identical for every event in the loop.
            val quickStatsConfig = serverConfiguration.liveOverviewConfigurationDto.quickStatsConfig
            val configStats = serverConfiguration.configStats
            val hiddenMarkets = serverConfiguration.liveOverviewConfigurationDto.hiddenMarkets

            // The six-pack check is made first, so an event with a sixpackViewModel is never shown
            // as a simple row. marketTypes, fake clocks and goal animations only reach the simple
            // path.
            when {
                // SixPack events
                eventViewModel.sixpackViewModel != null -> {
                    mapSixPackEvent(
                        eventViewModel = eventViewModel,
                        model = model,
                        selectedSelectionIds = selectedSelectionIds,
                        onBBBoostClick = onBBBoostClick,
                        quickStatsConfig = quickStatsConfig,
                        configStats = configStats,
                        regionFlags = regionFlags
                    )
                }

                // Regular live events
                else -> {
                    // A missing map entry gives a null fakeClock or goalAnimation. Null here means
                    // no fake clock is fed to the live-time indicators and no goal animation state
                    // is attached.
                    mapSimpleEvent(
                        eventViewModel = eventViewModel,
                        model = model,
                        selectedSelectionIds = selectedSelectionIds,
                        marketTypes = marketTypes,
                        onBBBoostClick = onBBBoostClick,
                        fakeClock = fakeClocks[eventId],
                        goalAnimation = goalAnimations[eventId],
                        quickStatsConfig = quickStatsConfig,
                        configStats = configStats,
                        regionFlags = regionFlags,
                        hiddenMarkets = hiddenMarkets
                    )
                }
            }
        }.distinctBy { eventUi -> eventUi.eventId }
    }

    /**
     * Builds a TopEventUiModel.Simple for one event. The card shows one chosen market's selections
     * and a top row of indicators. The chosen market also drives the zero-rake flags and the
     * visible market name.
     */
    private fun mapSimpleEvent(
        eventViewModel: LiveEventViewModel,
        model: AssetsModel?,
        selectedSelectionIds: Set<String>,
        marketTypes: List<Long>?,
        onBBBoostClick: BBBoostClick,
        fakeClock: State<FakeEventClock?>?,
        goalAnimation: MutableState<LiveAlertData?>?,
        quickStatsConfig: QuickStatsConfigDto?,
        configStats: List<ConfigStatsDto>?,
        regionFlags: Map<String, String>,
        hiddenMarkets: Map<Int, Boolean?>
    ): TopEventUiModel {
        val eventId = eventViewModel.eventId
        val sportId = eventViewModel.sportId
        val leagueId = eventViewModel.leagueId
        val leagueName = eventViewModel.leagueName

        // The score mapper is picked by sportId, and its six-pack row mapping also supplies the
        // scores for simple cards.
        val scoreUiMapper = ScoreUiMapper.ScoreUiMapperFactory.forSport(sportId)
        // A null isLiveNow counts as not live, here and everywhere else this flag is read.
        val isLiveNow = eventViewModel.model.isLiveNow == true

        // Quick-stats visibility depends on a stats URL built from betRadarId and configStats, as
        // well as on the event's live, outright, region and penalty state.
        val shouldDisplayStats = shouldShowQuickStats(
            isLive = isLiveNow,
            isOutright = eventViewModel.isOutright(),
            sportId = sportId,
            regionId = eventViewModel.regionId,
            isPenaltyShootoutShown = eventViewModel.isInPenalty,
            liveOverviewStatsUrl = ConfigStatsUrlMapper.buildStatsUrl(eventViewModel.model.betRadarId, configStats, isLiveNow),
            quickStatsConfig = quickStatsConfig
        )

        // When marketTypes is non-empty, the first market whose type is listed wins, and there is
        // no fallback. For example, marketTypes [3] with market types [1, 3] picks the second
        // market, but with [1, 2] it gives null. A null or empty marketTypes takes the first
        // market.
        val marketViewModel = if (!marketTypes.isNullOrEmpty()) {
            eventViewModel.marketViewModels.firstOrNull { marketViewModel ->
                marketViewModel.marketType in marketTypes
            }
        } else {
            eventViewModel.marketViewModels.firstOrNull()
        }

        // The region flag is looked up by regionId, and an unknown region passes a null flag.
        val league = createLeague(
            leagueId = leagueId,
            sportId = sportId,
            regionId = eventViewModel.regionId,
            regionFlag = regionFlags[eventViewModel.regionId],
            regionName = eventViewModel.regionName,
            description = eventViewModel.leagueDescription,
            model = model
        )

        // This list only feeds the home and away logo URLs for the stats model further down.
        val participantsList = liveEventUiMapper.participantUiMapper.mapParticipants(
            event = eventViewModel,
            assetsModel = model
        )
        val eventInfo = liveEventUiMapper.lineupsEventInfoUiMapper.createEventInfo(
            hasLineups = eventViewModel.hasLineups(),
            eventId = eventId,
            sportId = sportId,
            leagueId = leagueId,
            eventName = eventViewModel.eventName,
            leagueName = leagueName,
            isLive = isLiveNow,
            startTime = eventViewModel.model.startTime
        )

        // The participant at index 0 is treated as home and index 1 as away. Fewer than two
        // participants leave the missing ids null.
        val homeParticipantId = eventViewModel.model.participants.getOrNull(0)?.participantId
        val awayParticipantId = eventViewModel.model.participants.getOrNull(1)?.participantId

        // Returns the home and away jersey image URLs as a pair, which is destructured in that
        // order.
        val (homeJerseyUrl, awayJerseyUrl) = AssetsRepo.getJerseyImageUrls(
            assetsModel = model,
            homeTeamId = homeParticipantId,
            awayTeamId = awayParticipantId,
            leagueId = leagueId
        )

        val participants = liveEventUiMapper.participantUiMapper.mapParticipants(
            event = eventViewModel,
            assetsModel = model
        )

        // Scores come from the sport-specific mapper chosen above.
        val scores = scoreUiMapper.mapSixPackRows(eventViewModel)

        val indicatorsUiMapper = liveEventUiMapper.simpleRowIndicatorsUiMapper
        // Indicators follow a fixed order. First comes Live plus the time indicators, or a
        // date-time indicator when not live. Then comes an optional Divider, and then Streaming,
        // Var, SuperOdds, ZeroRake and BBBoostItem, in that order.
        val rowIndicators = buildList<TopEventItem> {
            val isLive = eventViewModel.model.isLiveNow == true
            if (isLive) {
                add(TopEventItem.Live)
                // The fake clock, when present, is handed to the live-time indicator builder
                // together with the event model.
                addAll(createLiveTimeIndicators(eventViewModel.model, fakeClock))
            } else {
                add(indicatorsUiMapper.dateTimeIndicatorMapper.createDateTimeIndicator(eventViewModel.model.startTime, shouldCapitalize = true))
            }

            val hasStreaming = indicatorsUiMapper.showStreamIndicatorUiMapper.shouldShowStreamIndicator(
                eventId = eventId,
                isLive = isLive,
                isStreamAvailable = eventViewModel.model.isStreamAvailable
            )

            // With no chosen market, both zero-rake flags are false.
            val hasZeroRake = marketViewModel?.hasZeroRake == true
            val hasExclusiveZeroRake = marketViewModel?.hasExclusiveZeroRake == true
            // Asks the bet-builder boost helper whether a boost exists for this event in its live
            // or pre-match section.
            val hasRenbeTo = indicatorsUiMapper.showBBBoostIndicatorUiMapper.betBuilderBoosterHelper.isBoostAvailable(
                BoostSection.Event(isLive, eventId)
            )
            // Only soccer models carry evr, so VAR can only appear for LiveSoccerDto events.
            val soccerEvr = (eventViewModel.model as? LiveSoccerDto)?.evr
            val hasVar = soccerEvr?.isShowVar == true
            // When no configuration is cached, VAR is not treated as disabled.
            val isVarDisabled = (indicatorsUiMapper.localConfiguration.getCachedConfiguration()?.liveOverviewConfigurationDto?.varIndicationDisabled == true)

            // The divider appears exactly when at least one trailing indicator will be added. For
            // example, a pre-match event with streaming only gives [date-time, Divider,
            // Streaming], and one with no extras gives [date-time].
            val isDividerShown = hasStreaming || hasZeroRake || hasExclusiveZeroRake || hasRenbeTo || (hasVar && !isVarDisabled)
            if (isDividerShown) {
                add(TopEventItem.Divider)
            }

            if (hasStreaming) {
                add(TopEventItem.Streaming)
            }
            // VAR
            if (hasVar && !isVarDisabled) {
                add(TopEventItem.Var)
            }

            // One threshold-adjusted-odds flag drives both the SuperOdds warning icon and the
            // BBBoost item.
            val isThresholdAdjustedOdds = indicatorsUiMapper.localConfiguration.isThresholdAdjustedOdds()
            if (hasZeroRake) {
                add(TopEventItem.SuperOdds(showWarningIcon = isThresholdAdjustedOdds, isSpecialOdd = true))
            }
            if (hasExclusiveZeroRake) {
                add(TopEventItem.ZeroRake)
            }
            if (hasRenbeTo) {
                add(TopEventItem.BBBoostItem(sportId, eventId, onBBBoostClick, isThresholdAdjustedOdds))
            }
        }

        // The selection name is null when the market name is empty or when hiddenMarkets maps the
        // market's type id to true; null or absent entries keep it visible. Trader notes are
        // included only when hasTradersNote is true. The analytics page name falls back to
        // LIVE_EVENT.
        return TopEventUiModel.Simple(
            participants = participants,
            scores = scores,
            showStats = shouldDisplayStats,
            statsUiModel = StatsUrlBuilder.buildStatsUiModel(
                event = eventViewModel.model,
                serviceUrlHelper = liveEventUiMapper.serviceUrlHelper,
                serializerHelper = liveEventUiMapper.serializerHelper,
                localConfiguration = liveEventUiMapper.localConfiguration,
                homeTeamLogo = participantsList.getOrNull(0)?.icon?.logoUrl(),
                awayTeamLogo = participantsList.getOrNull(1)?.icon?.logoUrl(),
                homeTeamColor = AssetsRepo.getJerseyColorHex(model, homeParticipantId, leagueId),
                awayTeamColor = AssetsRepo.getJerseyColorHex(model, awayParticipantId, leagueId),
                homeTeamJersey = homeJerseyUrl,
                awayTeamJersey = awayJerseyUrl,
                analyticsPageName = eventViewModel.visualizationAnalyticsPageType?.fragmentName
                    ?: AnalyticsPageType.LIVE_EVENT.fragmentName
            ),
            sportAndLeagueBadge = league,
            eventId = eventId,
            sportId = sportId,
            leagueId = leagueId,
            leagueName = leagueName,
            eventName = eventViewModel.eventName,
            type = eventViewModel.type,
            selectionAnalyticsData = eventViewModel.selectionAnalyticsData,
            isLiveNow = isLiveNow,
            topRowIndicators = rowIndicators,
            selectionName = marketViewModel?.market?.let { market ->
                market.name?.takeIf { name ->
                    name.isNotEmpty() && hiddenMarkets[market.getTypeId()] != true
                }
            },
            selections = liveEventUiMapper.selectionUiDataMapper.createSelectionUiData(
                eventViewModel = eventViewModel,
                selectedSelectionIds = selectedSelectionIds,
                marketViewModel = marketViewModel
            ),
            traderNotes = if (eventViewModel.hasTradersNote()) eventViewModel.tradersNote else null,
            lineupsEventInfo = eventInfo,
            goalAnimation = goalAnimation
        )
    }

    /**
     * Builds a six-pack card. Each market becomes one row of selection cells, with one cell per
     * participant and titled columns. The boost indicator is kept apart from the top-row
     * indicators.
     */
    private fun mapSixPackEvent(
        eventViewModel: LiveEventViewModel,
        model: AssetsModel?,
        selectedSelectionIds: Set<String>,
        onBBBoostClick: BBBoostClick,
        quickStatsConfig: QuickStatsConfigDto?,
        configStats: List<ConfigStatsDto>?,
        regionFlags: Map<String, String>
    ): TopEventUiModel.SixPack? {
        // The caller only reaches this method with a non-null sixpackViewModel, and this guard
        // returns null otherwise.
        val sixPackViewModel = eventViewModel.sixpackViewModel ?: return null
        val eventId = eventViewModel.eventId
        val sportId = eventViewModel.sportId
        val leagueId = eventViewModel.leagueId
        val leagueName = eventViewModel.leagueName

        val scoreUiMapper = ScoreUiMapper.ScoreUiMapperFactory.forSport(sportId)
        val isLive = eventViewModel.model.isLiveNow == true

        val shouldDisplayStats = shouldShowQuickStats(
            isLive = isLive,
            isOutright = eventViewModel.isOutright(),
            sportId = sportId,
            regionId = eventViewModel.regionId,
            isPenaltyShootoutShown = eventViewModel.isInPenalty,
            liveOverviewStatsUrl = ConfigStatsUrlMapper.buildStatsUrl(eventViewModel.model.betRadarId, configStats, isLive),
            quickStatsConfig = quickStatsConfig
        )

        val league = createLeague(
            leagueId = leagueId,
            sportId = sportId,
            regionId = eventViewModel.regionId,
            regionFlag = regionFlags[eventViewModel.regionId],
            regionName = eventViewModel.regionName,
            description = eventViewModel.leagueDescription,
            model = model
        )

        // Participants come from the six-pack dependencies, not from liveEventUiMapper. They also
        // supply the logos for the stats model.
        val participants = sixPackUiMapper.participantUiMapper.mapParticipants(
            event = eventViewModel,
            assetsModel = model
        )

        val rowIndicatorsUiMapper = sixPackUiMapper.sixPackRowIndicatorsUiMapper
        // Unlike the simple path, the zero-rake flags here are read from the whole event, not from
        // one market.
        val hasZeroRake = eventViewModel.hasZeroRake()
        val hasExclusiveZeroRake = eventViewModel.hasExclusiveZeroRake()
        val shouldDisplayStreaming =
            rowIndicatorsUiMapper.showStreamIndicatorUiMapper.shouldShowStreamIndicator(
                eventId = eventId,
                isLive = isLive,
                isStreamAvailable = eventViewModel.model.isStreamAvailable
            )
        // Zero rake is shown only when the static flag is set as well
        val showZeroRake = gr.valdelor.sportsbook.offersDesign.ZeroRakeExclusive.isEnabled && hasExclusiveZeroRake

        // Six-pack rows never receive a fake clock, so live-time indicators are built with a null
        // clock.
        val rowIndicators = buildList<TopEventItem>() {
            if (isLive) {
                add(TopEventItem.Live)
                addAll(createLiveTimeIndicators(eventViewModel.model, null))
            } else {
                add(rowIndicatorsUiMapper.dateTimeIndicatorMapper.createDateTimeIndicator(eventViewModel.model.startTime, shouldCapitalize = true))
            }

            // The divider is added only when Streaming, SuperOdds or ZeroRake follows. VAR is
            // never shown here, and the boost item travels separately in bbBoostIndicator.
            val isDividerShown = shouldDisplayStreaming || hasZeroRake || showZeroRake
            if (isDividerShown) {
                add(TopEventItem.Divider)
            }

            if (shouldDisplayStreaming) {
                add(TopEventItem.Streaming)
            }
            if (hasZeroRake) {
                add(TopEventItem.SuperOdds(showWarningIcon = rowIndicatorsUiMapper.localConfiguration.isThresholdAdjustedOdds(), isSpecialOdd = true))
            }
            if (showZeroRake) {
                add(TopEventItem.ZeroRake)
            }
        }

        val homeParticipantId = eventViewModel.model.participants.getOrNull(0)?.participantId
        val awayParticipantId = eventViewModel.model.participants.getOrNull(1)?.participantId

        val (homeJerseyUrl, awayJerseyUrl) = AssetsRepo.getJerseyImageUrls(
            assetsModel = model,
            homeTeamId = homeParticipantId,
            awayTeamId = awayParticipantId,
            leagueId = leagueId
        )

        // Scores use the same sport-based mapper factory as the simple path.
        val sixPackScores = ScoreUiMapper.ScoreUiMapperFactory.forSport(eventViewModel.sportId).mapSixPackRows(eventViewModel)

        // Same stats inputs as the simple path, but the analytics page name falls back to
        // TOP_EVENTS instead of LIVE_EVENT.
        val statsUiModel = StatsUrlBuilder.buildStatsUiModel(
            event = eventViewModel.model,
            serviceUrlHelper = sixPackUiMapper.serviceUrlHelper,
            serializerHelper = sixPackUiMapper.serializerHelper,
            localConfiguration = sixPackUiMapper.localConfiguration,
            homeTeamLogo = participants.getOrNull(0)?.icon?.logoUrl(),
            awayTeamLogo = participants.getOrNull(1)?.icon?.logoUrl(),
            homeTeamColor = AssetsRepo.getJerseyColorHex(model, homeParticipantId, leagueId),
            awayTeamColor = AssetsRepo.getJerseyColorHex(model, awayParticipantId, leagueId),
            homeTeamJersey = homeJerseyUrl,
            awayTeamJersey = awayJerseyUrl,
            analyticsPageName = eventViewModel.visualizationAnalyticsPageType?.fragmentName
                ?: AnalyticsPageType.TOP_EVENTS.fragmentName
        )

        // There is one header per title index, taken through getHeaderTitle, so an entry may be
        // null.
        val headers = ArrayList<String?>().apply {
            sixPackViewModel.headerModel.titles.indices.forEach { index ->
                add(sixPackViewModel.getHeaderTitle(index))
            }
        }
        val sixPackSelectionUiDataMapper = sixPackUiMapper.sixPackSelectionUiDataMapper
        // When no configuration is cached, the threshold defaults to 1.0f. It is used both to
        // suspend low prices and to format odds.
        val thresholdOddFromConfig = sixPackSelectionUiDataMapper.localConfiguration.getCachedConfiguration()?.thresholdOdd ?: 1.0f
        // The participant count fixes how many cells each market row has.
        val participantsSize = eventViewModel.participants.size
        // Uses the explicit markets when present. Otherwise it takes the markets from
        // marketViewModels, and a null view model or market becomes a MarketDto(s = true). A
        // market without its own selections borrows them from the view model whose market has the
        // same id.
        val marketRows = sixPackViewModel.markets
            .ifEmpty {
                sixPackViewModel.marketViewModels.map { marketViewModel ->
                    marketViewModel?.market ?: MarketDto(s = true)
                }
            }
            .map { market ->
                val marketSelections = market.selections
                    ?: sixPackViewModel.marketViewModels
                        .firstOrNull { it?.market?.id == market.id }
                        ?.market
                        ?.selections

                // One selection cell per participant; missing or invalid ones become empty cells
                List(participantsSize) { index ->
                    val selection = marketSelections?.getOrNull(index) ?: return@List SelectionUiData.EMPTY
                    // A cell is marked selected when its string selectionId is in the caller's set
                    // of selected ids.
                    val isSelected = selectedSelectionIds.contains(selection.selectionId)
                    // A selection id that is not numeric yields an empty cell rather than failing.
                    val selectionId = selection.selectionId.toLongOrNull() ?: return@List SelectionUiData.EMPTY
                    // A non-numeric eventId makes every cell of every row empty.
                    val numericEventId = eventViewModel.eventId.toLongOrNull() ?: return@List SelectionUiData.EMPTY
                    val eventParticipants = eventViewModel.participants
                    // A cell is suspended when the event, the market or the selection is
                    // suspended, or when the price is below 1.0 or below the threshold. For
                    // example, with a threshold of 1.05 and a price of 1.03, the cell is suspended
                    // even though the market is open.
                    val isSuspended = eventViewModel.model.isSuspended || market.isSuspended ||
                        selection.isSuspended() || selection.price < 1.0 || selection.price < thresholdOddFromConfig

                    // A null market name becomes an empty string, and an empty shortDescription
                    // gives a null name. Home and away names come from participants 0 and 1. Odds
                    // are formatted through the threshold-aware helper using the mapper's odds
                    // formatter.
                    SelectionUiData(
                        id = selectionId,
                        eventId = numericEventId,
                        eventName = eventViewModel.eventName,
                        marketName = market.name ?: "",
                        isSuspended = isSuspended,
                        eventIsLiveNow = eventViewModel.model.isLiveNow == true,
                        teamHomeName = eventParticipants.getOrNull(0)?.name ?: "",
                        teamAwayName = eventParticipants.getOrNull(1)?.name ?: "",
                        name = selection.shortDescription.takeIf { it.isNotEmpty() },
                        price = selection.price,
                        formattedPrice = SelectionUiData.SelectionTextUtils.formatOdds(
                            selection.price,
                            thresholdOddFromConfig,
                            sixPackSelectionUiDataMapper.oddsFormatter::formatOdds
                        ),
                        handicap = selection.getHandicap(),
                        playerId = selection.getGetPlayerId(),
                        teamId = selection.getGetTeamId(),
                        typeId = selection.getTypeId(),
                        matchComboExcluded = selection.isMatchComboExcluded(),
                        isSelected = isSelected,
                        marketTypeId = market.getTypeId(),
                        thresholdOdd = thresholdOddFromConfig,
                        layoutOptions = SelectionButtonLayoutOptions(true, false, LayoutOrientation.Vertical)
                    )
                }
            }

        // The boost check uses the same live/event section as the simple path. Here the result
        // becomes a standalone indicator instead of an entry in rowIndicators.
        val bbBoostItem = if (
            sixPackUiMapper.betBuilderBoosterHelper.isBoostAvailable(
                BoostSection.Event(eventViewModel.model.isLiveNow, eventId)
            )
        ) {
            TopEventItem.BBBoostItem(
                eventViewModel.sportId,
                eventViewModel.eventId,
                onBBBoostClick,
                sixPackUiMapper.localConfiguration.isThresholdAdjustedOdds()
            )
        } else {
            null
        }

        // Six-pack cards are always given position 0 and no lineups event info.
        return TopEventUiModel.SixPack(
            participants = participants,
            scores = sixPackScores,
            showStats = shouldDisplayStats,
            statsUiModel = statsUiModel,
            sportAndLeagueBadge = league,
            eventId = eventViewModel.eventId,
            sportId = sportId,
            leagueId = leagueId,
            leagueName = leagueName,
            eventName = eventViewModel.eventName,
            type = eventViewModel.type,
            position = 0,
            selectionAnalyticsData = eventViewModel.selectionAnalyticsData,
            isLiveNow = isLive,
            marketHeaders = headers,
            selectionColumns = marketRows,
            indicators = rowIndicators,
            bbBoostIndicator = bbBoostItem,
            eventInfo = null
        )
    }
}
