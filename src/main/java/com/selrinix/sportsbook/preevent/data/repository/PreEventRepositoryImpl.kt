/*
 * Loads one pre-event's data from PreEventDataSource and turns the nullable response DTO into a
 * PreEventDetails domain model. getPreEventDetails first turns the input's sentinel values into
 * nulls for the request and rethrows HTTP failures as PreEventHttpException. It then reads the DTO
 * with defaults, builds an optional six-pack market and a list of market sections from the event's
 * outcomes, and builds a header. Finally it attaches those sections to only one tab, the first
 * visible one. Per-item conversion is handed to the mappers reached through the injected
 * PreEventMapper and to the OfferMapper, TutorialMapper and BetSelectionMapper objects.
 */
package com.selrinix.sportsbook.preevent.data.repository

import com.selrinix.sportsbook.preevent.data.mapper.BetSelectionMapper
import com.selrinix.sportsbook.preevent.data.mapper.MarketSectionMapper
import com.selrinix.sportsbook.preevent.data.mapper.OfferMapper
import com.selrinix.sportsbook.preevent.data.mapper.PreEventMapper
import com.selrinix.sportsbook.preevent.data.mapper.TutorialMapper
import com.selrinix.sportsbook.preevent.domain.input.GetPreEventDetailsUseCaseInput
import com.selrinix.sportsbook.preevent.domain.repository.PreEventRepository
import com.selrinix.sportsbook.preevent.model.LineupsPlayerSets
import com.selrinix.sportsbook.preevent.model.PreEventConfigStats
import com.selrinix.sportsbook.preevent.model.PreEventDetails
import com.selrinix.sportsbook.preevent.model.PreEventHeader
import com.selrinix.sportsbook.preevent.model.PreEventHttpException
import com.selrinix.sportsbook.preevent.model.PreEventInsight
import com.selrinix.sportsbook.preevent.model.PreEventLiveStatistic
import com.selrinix.sportsbook.preevent.model.PreEventMarket
import com.selrinix.sportsbook.preevent.model.PreEventMatchComboSelection
import com.selrinix.sportsbook.preevent.model.PreEventParticipant
import com.selrinix.sportsbook.preevent.model.PreEventPromo
import com.selrinix.sportsbook.preevent.model.PreEventPromotionMarket
import com.selrinix.sportsbook.preevent.model.PreEventPromotionMarketDetail
import com.selrinix.sportsbook.preevent.model.PreEventSixPackColumn
import com.selrinix.sportsbook.preevent.model.PreEventSixPackMarket
import com.selrinix.sportsbook.preevent.model.PreEventStepperMarket
import com.selrinix.sportsbook.preevent.model.PreEventSubTabFilterSection
import com.selrinix.sportsbook.preevent.model.PreEventVisualizations
import com.selrinix.sportsbook.preevent.network.datasource.PreEventDataSource
import retrofit2.HttpException

/**
 * Keeps only its two constructor dependencies as state, so each call to getPreEventDetails works
 * only on the DTO returned for that call.
 */
class PreEventRepositoryImpl(
    private val dataSource: PreEventDataSource,
    private val mapper: PreEventMapper,
) : PreEventRepository {

    /**
     * Makes one data-source call, then builds the result without further I/O. A missing event or
     * data block does not throw: it yields empty ids and names, a null header and empty market
     * lists.
     */
    override suspend fun getPreEventDetails(
        input: GetPreEventDetailsUseCaseInput,
    ): PreEventDetails {
        // Only the network call sits inside the try. Any exception thrown later while mapping the
        // DTO propagates unchanged, without being wrapped.
        val eventDto = try {
            // Sentinel inputs become null before the request: a tab of -1, a false flag or an
            // empty string is passed as null. For example, tab = -1, isChecked = false and
            // marketSort = "" send null, null and null, while tab = 2 and isChecked = true send 2
            // and true.
            dataSource.getEvent(
                input.eventId,
                input.tab.takeIf { it != -1 },
                if (input.isChecked) true else null,
                input.marketSort.takeIf { it.isNotEmpty() },
                if (input.isPlayersToggle) true else null,
                if (input.playersTabPriority) true else null,
                input.tabType.takeIf { it.isNotEmpty() },
            )
        } catch (e: Exception) {
            (e as? HttpException)?.code()?.let { throw PreEventHttpException(e, it) }
            // An HttpException has already been rethrown on the line above as
            // PreEventHttpException, carrying its status code, so only non-HTTP exceptions reach
            // this throw unchanged.
            throw e
        }

        // If data or event is null, every derived string falls back to an empty string and every
        // list to an empty list, so the rest of the method still runs.
        val event = eventDto.data?.event
        val eventId = event?.eventId.orEmpty()
        val eventName = event?.description.orEmpty()
        val sportId = event?.sportId.orEmpty()
        val leagueName = event?.leagueName.orEmpty()
        val roundDescription = event?.roundDescription.orEmpty()
        // Null entries are dropped and the order is kept. The first remaining participant decides
        // which side a lone six-pack selection is placed on.
        val participants = event?.participants.orEmpty().filterNotNull()
        // Held as a Set because it is only used for membership checks of column typeId and
        // templateId when isOddsV2Enabled is computed.
        val matchComboAllowedMarketTypes = event?.matchComboAllowedMarketTypes.orEmpty().filterNotNull().toSet()
        val offersDto = eventDto.data?.offers
        // A map from template id to tutorial. Outcomes look their tutorial up here by templateId,
        // and a missing key gives a null tutorial.
        val markets = eventDto.data?.marketTutorials.orEmpty()
        // Built once from the whole offers DTO and null when there are no offers. It is reused for
        // the six-pack bottom-sheet flags and as the header's offers.
        val offerMarket = offersDto?.let { offer ->
            OfferMapper.createMarket(
                dto = offer,
                outcomes = offer.eventOffers,
                groupSelections = OfferMapper.toSelectionsByMarket(offer),
            )
        }
        // A six-pack market exists only when the layout is present and has at least one non-null
        // header and one non-null column. Otherwise the value is null.
        val sixPackMarket = event
            ?.sixPackLayout
            ?.let { layout ->
                val headersSource = layout.header.orEmpty().filterNotNull()
                val columnsSource = layout.columns.orEmpty().filterNotNull()
                if (headersSource.isEmpty() || columnsSource.isEmpty()) {
                    null
                } else {
                    // One column is built per header, in header order, so unmatched layout columns
                    // are never shown. Each row label uses shortName when it is non-empty,
                    // otherwise name. isOddsV2Enabled is true when any column's typeId or
                    // templateId is in the allowed set and its multiCardEnabled is not true, where
                    // null counts as not true.
                    PreEventSixPackMarket(
                        expanded = layout.expanded ?: false,
                        reversed = layout.reversed ?: false,
                        sportId = sportId,
                        rows = layout.rows.orEmpty().filterNotNull().map { row ->
                            row.shortName?.takeIf { it.isNotEmpty() } ?: row.name.orEmpty()
                        },
                        headers = headersSource.map { it.name.orEmpty() },
                        columns = headersSource.map { header ->
                            val headerMarketId = header.id.orEmpty()
                            // Offers are looked up by the header's id. A null header id is looked
                            // up as an empty string.
                            val headerGroupOffers = OfferMapper.buildMarket(headerMarketId, offersDto)
                            val headerOffers = headerGroupOffers?.offers.orEmpty()
                            // Type 1 marks a header that has a matching layout column. Type 2,
                            // used below, marks a header with no matching column, which carries
                            // offers but no selections.
                            val columnType = 1
                            // The first matching column wins and later duplicates are ignored. The
                            // ids are compared as nullable values, so a header without an id
                            // matches a column without a marketId.
                            val column = columnsSource.firstOrNull { it.marketId == header.id }
                            if (column == null) {
                                PreEventSixPackColumn(
                                    headerId = header.id.orEmpty(),
                                    columnType = 2,
                                    offers = headerOffers,
                                )
                            } else {
                                // The column's suspended flag, which defaults to false, is applied
                                // to every selection mapped in that column.
                                val isSuspended = column.suspended ?: false
                                val selectionsDto = column.selectionList.orEmpty().filterNotNull()
                                // Produces a two-slot list. For example, if the first participant
                                // has participantId "12" and the selection's typeId is 12,
                                // typeId.toString() equals "12", giving [sel, null]. Any other
                                // case gives [null, sel], including when there are no
                                // participants.
                                if (selectionsDto.size == 1) {
                                    val selectionDto = selectionsDto[0]
                                    val sel = mapper.marketMapper
                                        .sixPackMapper
                                        .selectionMapper
                                        .toSelection(selectionDto, eventId, isSuspended)
                                    // A single selection goes on the side of the participant it belongs to
                                    val isFirstParticipant = participants.firstOrNull()?.let { p ->
                                        selectionDto.typeId?.toString() == p.participantId ||
                                                selectionDto.description == p.description
                                    } ?: false

                                    PreEventSixPackColumn(
                                        headerId = header.id.orEmpty(),
                                        columnType = columnType,
                                        selections = if (isFirstParticipant) listOf(sel, null) else listOf(null, sel),
                                        offers = headerOffers,
                                    )
                                } else {
                                    // Covers zero selections, which gives an empty list, and two
                                    // or more selections, which are mapped in their original
                                    // order.
                                    PreEventSixPackColumn(
                                        headerId = header.id.orEmpty(),
                                        columnType = columnType,
                                        selections = selectionsDto.map { selection ->
                                            mapper.marketMapper
                                                .sixPackMapper
                                                .selectionMapper
                                                .toSelection(selection, eventId, isSuspended)
                                        },
                                        offers = headerOffers,
                                    )
                                }
                            }
                        },
                        offerArticleId = offersDto?.articleId.orEmpty(),
                        offerArticleTitle = offersDto?.articleTitle.orEmpty(),
                        useOfferBottomSheet = offerMarket?.useBottomSheetDesign ?: false,
                        offerDetailsByType = offerMarket?.offerDetailsByType.orEmpty(),
                        isOddsV2Enabled = columnsSource.any {
                            (it.typeId in matchComboAllowedMarketTypes || it.templateId in matchComboAllowedMarketTypes) &&
                                it.multiCardEnabled != true
                        },
                    )
                }
            }
        // Holds either zero or one element, so the six-pack can be prepended to the other sections
        // without a null check.
        val sixPackMarket1 = listOfNotNull(sixPackMarket)
        // Each outcome becomes zero or more sections. The when branches are tried in order:
        // rendering variant 1 (stepper), then a non-zero table layout type, then a supported
        // render, then "columns". Any other outcome is dropped.
        val marketSections = event?.outcomes
            .orEmpty()
            .filterNotNull()
            .flatMap { outcome ->
                val render = outcome.render ?: "normal"
                // A missing table layout counts as layout type 0, so it never takes the table
                // branch on its own.
                val tableLayout = outcome.tableLayout
                when {
                    // Tested before the table-layout check, so a variant-1 outcome becomes a
                    // stepper market even when it also has a table layout.
                    outcome.renderingVariant?.toInt() == 1 -> {
                        val suspended = outcome.suspended ?: false
                        val marketId = outcome.marketId.orEmpty()
                        // A missing title falls back to the literal "normal", and this label
                        // becomes the stepper's marketTitle.
                        val marketLabel = outcome.title ?: "normal"
                        val eventStart = marketLabel
                        // Uses the table layout's expanded flag when it is non-null, otherwise
                        // insightsEnabled, otherwise false.
                        val expanded1 = tableLayout?.expanded ?: outcome.insightsEnabled ?: false
                        // The let ignores the label and looks the tutorial up only by templateId.
                        // A null templateId or an unknown key gives a null tutorial.
                        val templateTutorial = marketLabel
                            .let { outcome.templateId?.let(markets::get) }
                            ?.let(TutorialMapper::toTutorial)
                        // Offers are matched to this market by its marketId, with an empty string
                        // when it is null.
                        val offers = OfferMapper.buildMarket(marketId, offersDto)
                        // leagueInfo is "League A - Round 3" when both parts are non-empty, and an
                        // empty string if either part is empty.
                        listOf(
                            PreEventStepperMarket(
                                marketId = marketId,
                                marketTitle = eventStart,
                                marketTemplateId = outcome.templateId,
                                marketTypeId = outcome.typeId,
                                leagueInfo = if (leagueName.isEmpty() || roundDescription.isEmpty()) {
                                    ""
                                } else {
                                    "$leagueName - $roundDescription"
                                },
                                multiCardEnabled = outcome.multiCardEnabled ?: false,
                                renderDescription = outcome.description.orEmpty(),
                                eventDescription = eventName,
                                isExpanded = expanded1,
                                renderName = outcome.name.orEmpty(),
                                tutorial = templateTutorial,
                                offers = offers,
                                selections = outcome.selectionList
                                    .orEmpty()
                                    .filterNotNull()
                                    .map { selection ->
                                        mapper.marketMapper
                                            .stepperMapper
                                            .selectionMapper
                                            .toSelection(selection, eventId, suspended)
                                    },
                            )
                        )
                    }

                    (tableLayout?.layoutType ?: 0) != 0 -> mapper.marketMapper
                        .tableMarketMapper
                        .toMarkets(outcome, markets)

                    // A null render was set to "normal" above, so these outcomes are also tested
                    // for membership in supportedLayouts.
                    render in MarketSectionMapper.supportedLayouts -> {
                        val suspended = outcome.suspended ?: false
                        val marketId = outcome.marketId.orEmpty()
                        val marketLabel = outcome.title ?: "normal"
                        val aiInsightsDto = outcome.aiInsights
                        // Null insights and insights with null or blank text are dropped. Each
                        // insight that remains keeps its non-null team ids.
                        val aiInsightsToDisplay = aiInsightsDto?.insights.orEmpty().filterNotNull().mapNotNull { insightDto ->
                            insightDto.text?.takeIf { insightText -> insightText.isNotBlank() }?.let { text ->
                                PreEventInsight(
                                    text = text,
                                    teamIds = insightDto.teamIds.orEmpty().filterNotNull(),
                                )
                            }
                        }
                        // AI insights take priority whenever at least one survives. Otherwise a
                        // non-blank legacy insights string is wrapped as one insight with no team
                        // ids, and a blank or missing string gives an empty list.
                        val useAiInsightsPlacement = aiInsightsToDisplay.isNotEmpty()

                        val insightsToDisplay: List<PreEventInsight>
                        val placeAboveSelections: Boolean

                        if (useAiInsightsPlacement) {
                            insightsToDisplay = aiInsightsToDisplay
                            // Compared with true, so a null flag or a missing aiInsights block
                            // places the insights below the selections.
                            placeAboveSelections = aiInsightsDto?.placeAboveSelections == true
                        } else {
                            val legacyInsights = outcome.insights?.takeIf { it.isNotBlank() }
                            insightsToDisplay = legacyInsights
                                ?.let { listOf(PreEventInsight(it, emptyList())) }
                                .orEmpty()
                            placeAboveSelections = outcome.placeInsightsAboveSelections == true
                        }

                        // The insights field always gets the raw legacy string, even when
                        // aiInsights holds the AI insights chosen above.
                        listOf(
                            PreEventMarket(
                                marketId = marketId,
                                marketTitle = marketLabel,
                                marketTemplateId = outcome.templateId,
                                marketTypeId = outcome.typeId,
                                multiCardEnabled = outcome.multiCardEnabled ?: false,
                                renderDescription = outcome.description.orEmpty(),
                                eventDescription = eventName,
                                isExpanded = tableLayout?.expanded ?: outcome.insightsEnabled ?: false,
                                renderName = outcome.name.orEmpty(),
                                insights = outcome.insights,
                                aiInsights = insightsToDisplay,
                                showAiInsightsAboveSelections = placeAboveSelections,
                                tutorial = marketLabel
                                    .let { outcome.templateId?.let(markets::get) }
                                    ?.let(TutorialMapper::toTutorial),
                                offers = OfferMapper.buildMarket(marketId, offersDto),
                                selections = outcome.selectionList
                                    .orEmpty()
                                    .filterNotNull()
                                    .map { selection ->
                                        mapper.marketMapper
                                            .selectionMapper
                                            .toSelection(selection, eventId, suspended)
                                    },
                            )
                        )
                    }

                    // Reached only by outcomes that have no table layout type and whose render is
                    // not supported. They are still sent to the table mapper.
                    render == "columns" -> mapper.marketMapper
                        .tableMarketMapper
                        .toMarkets(outcome, markets)

                    else -> emptyList()
                }
            }
        // The six-pack, when present, always comes before the outcome-based sections.
        val allMarketSections = sixPackMarket1 + marketSections
        // Index of the first visible tab among the non-null tabs, with no visible tab giving 0.
        // For example, [hidden, visible, visible] gives 1. The same filterNotNull is used when the
        // tabs are mapped below, so the indexes line up.
        val selectedTab = eventDto.data
            ?.tabs
            .orEmpty()
            .filterNotNull()
            .indexOfFirst { it.visible == true }
            .takeIf { it >= 0 } ?: 0
        // The header is null when the response has no event.
        val header = event?.let { source ->
            val playersTabFilter = eventDto.data?.playersTabFilters
            // Missing booleans default to false and missing times to 0L. Promotion selections are
            // always mapped with isSuspended = false, and lineupsPlayerSets and toggleTabs come
            // from the same playersTabFilters block used for the players field.
            PreEventHeader(
                eventId = eventId,
                eventName = eventName,
                sportId = sportId,
                liveId = source.liveId.orEmpty(),
                liveDescription = source.liveDescription.orEmpty(),
                leagueName = leagueName,
                roundId = source.roundId.orEmpty(),
                roundDescription = roundDescription,
                startTime = source.startTime ?: 0L,
                outrightEnabled = source.outrightEnabled ?: false,
                reversed = source.reversed ?: false,
                streamAvailable = source.streamAvailable ?: false,
                withGoalLines = source.withGoalLines ?: false,
                supportsOvertime = source.supportsOvertime ?: false,
                matchCombo = source.matchCombo ?: false,
                showLastStats = source.showLastStats ?: false,
                matchComboAllowedMarketTypes = source.matchComboAllowedMarketTypes.orEmpty()
                    .filterNotNull(),
                venue = source.venue,
                notes = source.notes,
                tvChannel = source.tvChannel,
                exclusiveStreamNote = source.exclusiveStreamNote,
                broadcastTime = source.broadcastTime ?: 0L,
                hasOptaStats = source.hasOptaStats ?: false,
                showNotificationBellPulse = source.showNotificationBellPulse ?: false,
                participants = participants.map { participant ->
                    PreEventParticipant(
                        participantId = participant.participantId,
                        description = participant.description,
                        longName = participant.longName,
                        shortName = participant.shortName,
                        flag = participant.flag,
                        url = participant.url,
                        color = participant.color
                    )
                },
                eventPromo = source.eventPreview?.let { promo ->
                    PreEventPromo(
                        uiCode = promo.uiCode,
                        type = promo.type,
                        status = promo.status,
                        expired = promo.expired ?: false,
                        umCode = promo.umCode,
                        title = promo.title,
                    )
                },
                promotions = source.promoMarkets.orEmpty().filterNotNull().map { promo ->
                    PreEventPromotionMarket(
                        eventId = promo.eventId,
                        title = promo.title,
                        type = promo.type,
                        subtitle = promo.subtitle.orEmpty().filterNotNull().map { subtitle ->
                            PreEventPromotionMarketDetail(
                                marketName = subtitle.marketName,
                                selectionName = subtitle.selectionName,
                            )
                        },
                        matchComboSelections = promo.matchComboSelections.orEmpty().filterNotNull().map { selection ->
                            PreEventMatchComboSelection(
                                price = selection.price,
                                id = selection.id,
                                eventId = selection.eventId,
                                marketId = selection.marketId,
                                name = selection.name,
                                hash = selection.hash,
                            )
                        },
                        selections = promo.selections.orEmpty().filterNotNull().map { selection ->
                            mapper.headerMapper.selectionMapper.toSelection(
                                selection = selection,
                                eventId = eventId,
                                isSuspended = false,
                            )
                        },
                    )
                },
                stats = source.stats.orEmpty().filterNotNull().map { stat ->
                    PreEventConfigStats(
                        id = stat.id,
                        url = stat.url,
                        provider = stat.prov,
                        replace = stat.replace,
                    )
                },
                statistics = source.statistics.orEmpty().filterNotNull().map { stat ->
                    PreEventLiveStatistic(
                        playerId = stat.playerId,
                        tab = stat.tab,
                        playerEventId = stat.playerEventId,
                        isDetailed = stat.isDetailed ?: false,
                    )
                },
                lineupsPlayerSets = playersTabFilter?.lineupsPlayerSets?.let { lineup ->
                    LineupsPlayerSets(
                        starting = lineup.starting,
                        nonStarting = lineup.nonStarting,
                        formationName = lineup.type?.value,
                    )
                },
                offers = offerMarket,
                toggleTabs = playersTabFilter?.toggleTabs.orEmpty().filterNotNull().map { toggleTabSection ->
                    PreEventSubTabFilterSection(
                        tabName = toggleTabSection.name.orEmpty(),
                        tabType = toggleTabSection.type.orEmpty(),
                        newTab = toggleTabSection.newTab ?: false,
                        parentTabs = toggleTabSection.parentTabs.orEmpty().filterNotNull()
                            .map(BetSelectionMapper::toSelection),
                        childTabs = toggleTabSection.childTabs.orEmpty().filterNotNull()
                            .map(BetSelectionMapper::toSelection),
                    )
                },
                preEventVisualizations = source.preEventVisualizations?.let { preEventVisualization ->
                    PreEventVisualizations(
                        matchId = preEventVisualization.matchId,
                        pitchType = preEventVisualization.pitchType,
                        entityId = preEventVisualization.entityId,
                        widgetsUrl = preEventVisualization.widgetsUrl,
                    )
                },
            )
        }

        // Bet-builder and non-bet-builder tabs are each passed through mapAll, including when
        // their lists are null.
        val betBuilderTabs = mapper.mapAll(eventDto.data?.betBuilderTabs)
        val nonBetBuilderTabs = mapper.mapAll(eventDto.data?.nonBetBuilderTabs)

        // Only the tab at selectedTab receives the six-pack and outcome sections, and every other
        // tab is mapped with an empty list. Players are mapped only when playersTabFilters is
        // present, while lineups are always requested, even when event is null.
        return PreEventDetails(
            eventId = eventId,
            header = header,
            tabs = eventDto.data
                ?.tabs
                .orEmpty()
                .filterNotNull()
                .mapIndexed { index, tab ->
                    mapper.marketMapper.mapMarket(tab, if (index == selectedTab) allMarketSections else emptyList())
                },
            betBuilderTabs = betBuilderTabs,
            nonBetBuilderTabs = nonBetBuilderTabs,
            players = eventDto.data?.playersTabFilters?.let { playersTabFilter ->
                mapper.playerMapper.toEventDetails(
                    dto = playersTabFilter,
                    source = event,
                    eventId = eventId,
                    offersDto = offersDto,
                    markets = markets
                )
            },
            lineups = mapper.lineupsMapper.toLineupsSource(event, eventId)
        )
    }
}
