/*
 * Converts a TopEvents snapshot into LiveEventViewModels. For each event it picks a sport-specific
 * LiveEventDto and fills it from the event and from the shared market, selection, zone and league
 * maps, resolving each by id. It then builds six-pack blocks from the sport's rendering options
 * and wraps the DTO in a view model together with the time-zone provider. Market and selection ids
 * that don't resolve are dropped, while unresolved zones and leagues become empty strings. Several
 * flags are fixed to false or null for top events.
 */
package gr.valdelor.sportsbook.homepage.topevents.usecase.mapper

import androidx.compose.foundation.text.c1
import com.selrinix.sportsbook.model.sport.SportType
import com.selrinix.utils.datetime.LocalTimeZoneProvider
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEvents
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsEventItem
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsMarketItem
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsParticipant
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsRenderingOptions
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsSelectionItem
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.PromotionMarketDetailsDto
import gr.valdelor.sportsbook.models.RowDto
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.SixPackHeaderDto
import gr.valdelor.sportsbook.models.SixpackLayoutDto
import gr.valdelor.sportsbook.models.events.LineupsLayoutDto
import gr.valdelor.sportsbook.models.events.LiveBaseballDto
import gr.valdelor.sportsbook.models.events.LiveBasketBallDto
import gr.valdelor.sportsbook.models.events.LiveDartsDto
import gr.valdelor.sportsbook.models.events.LiveDefaultDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.LiveF1Dto
import gr.valdelor.sportsbook.models.events.LiveFutsalDto
import gr.valdelor.sportsbook.models.events.LiveHockeyFootballDto
import gr.valdelor.sportsbook.models.events.LiveMotoGpDto
import gr.valdelor.sportsbook.models.events.LiveSnookerDto
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import gr.valdelor.sportsbook.models.events.LiveTennisDto
import gr.valdelor.sportsbook.models.events.LiveVolleyTableTennisDto
import gr.valdelor.sportsbook.models.events.LiveWaterPoloDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

/**
 * Only getLocalTimeZoneUseCase is kept as a property; the other two constructor parameters are not
 * stored.
 */
class TopEventsDtoMapper(topEventsLiveEventDtoMapper: c1,
                         topEventsMarketGroupLegacyMapper: TopEventsMarketGroupLegacyMapper,
                         private val getLocalTimeZoneUseCase: LocalTimeZoneProvider) {
    fun mapToLiveEventDtos(topEvents: TopEvents): ArrayList<LiveEventViewModel> {
        val liveEventsDtos: ArrayList<LiveEventViewModel> = arrayListOf()

        // Results are collected by adding to liveEventsDtos inside apply, so the list that map
        // returns is discarded; output order follows the iteration order of events.values.
        topEvents.events.values.map { event ->
            val liveEventDto = createLiveEventDto(event.sportId)
            liveEventDto.apply {
                // Participants A and B give "A - B", or "A@ - B" when the layout is reversed.
                eventName = mapEventName(event.participants, event.isReversedLayout)
                eventId = event.id.toString()
                participants = mapParticipants(event.participants)
                startTime = event.startTime
                totalMarketsAvailable = event.totalMarketsAvailable
                isSuspended = event.isSuspended
                // A missing bet radar id becomes 0.
                betRadarId = event.betRadarMatchId ?: 0L
                // Notes ["x", "y"] give "x - y"; no notes give an empty string.
                eventNotes = event.notes.joinToString(" - ")
                isStreamAvailable = event.isStreamingAvailable
                outrightEvent = false
                sportId = event.sportId
                hasLineupsAvailability = event.hasLineupsAvailability
                // Markets come out in the order of event.marketIdList, minus any id that is not in
                // the markets map.
                val marketDtos = getMarketDtosFromEvent(
                    event,
                    topEvents.markets,
                    topEvents.selections,
                    event.participants
                )
                // The same market DTOs feed the six-pack block; the layout is looked up by the
                // event's sport id string, the same key the flow use case derives from the sport's
                // legacy id.
                val sixPackMarkets = createSixpackBlocks(
                    event.participants,
                    marketDtos,
                    topEvents.sportsLayout[event.sportId]?.renderingOptions
                )
                markets = marketDtos.toMutableList()
                // An unknown zone id leaves both regionId and regionName as empty strings.
                regionId = topEvents.zones[event.zoneId]?.id?.toString() ?: ""
                regionName = topEvents.zones[event.zoneId]?.name ?: ""
                // An unknown league id leaves both leagueId and leagueDescription as empty
                // strings.
                leagueId = topEvents.leagues[event.leagueId]?.id?.toString() ?: ""
                leagueDescription = topEvents.leagues[event.leagueId]?.name ?: ""
                willGoLive = event.willGoLive
                // Top events are never treated as virtual or as match-combo events.
                virtual = false
                hasMatchCombo = false
                matchComboAllowedMarketTypes = null
                isZeroRake = event.hasZeroRake
                hasExclusiveZeroRake = event.hasExclusiveZeroRake
                isReversed = event.isReversedLayout
                isSupportsOvertime = false
                // The lineups layout is present but carries only null fields.
                lineupsLayout = LineupsLayoutDto(null, null, null, null, null)
                eventStatistics = null
                this.sixpackBlocks = sixPackMarkets
                // The view model is built last, after every field on the DTO has been set.
                val viewmodel = LiveEventViewModel(this, getLocalTimeZoneUseCase)
                liveEventsDtos.add(viewmodel)
            }
        }
        return liveEventsDtos
    }

    /**
     * The sport id is compared against legacy ids; several sports share one DTO class, and any
     * unmatched id falls through to LiveDefaultDto.
     */
    private fun createLiveEventDto(sportId: String): LiveEventDto = when (sportId) {
        SportType.SOCCER.legacySportId -> LiveSoccerDto()
        SportType.BASKETBALL.legacySportId -> LiveBasketBallDto()
        SportType.TENNIS.legacySportId -> LiveTennisDto()
        SportType.AMERICAN_FOOTBALL.legacySportId,
        SportType.ICEHOCKEY.legacySportId -> LiveHockeyFootballDto()
        SportType.BASEBALL.legacySportId -> LiveBaseballDto()
        SportType.FORMULA1.legacySportId -> LiveF1Dto()
        SportType.MOTOGP.legacySportId -> LiveMotoGpDto()
        SportType.WATERPOLO.legacySportId -> LiveWaterPoloDto()
        SportType.SNOOKER.legacySportId -> LiveSnookerDto()
        SportType.DARTS.legacySportId -> LiveDartsDto()
        SportType.FUTSAL.legacySportId -> LiveFutsalDto()
        SportType.VOLLEYBALL.legacySportId,
        SportType.BEACHVOLLEYBALL.legacySportId,
        SportType.TABLETENNIS.legacySportId,
        SportType.BADMINTON.legacySportId -> LiveVolleyTableTennisDto()
        else -> LiveDefaultDto()
    }

    private fun mapEventName(participants: List<TopEventsParticipant>, isReversedLayout: Boolean): String =
        if (participants.isEmpty()) {
            ""
        } else {
            participants.joinToString(if (isReversedLayout) "@ - " else " - ") { it.name }
        }

    /**
     * The short name repeats the full name, the id becomes a string and no image is set.
     */
    private fun mapParticipants(participants: List<TopEventsParticipant>): List<ParticipantDto> =
        participants.map { participant ->
            ParticipantDto(
                participant.id.toString(),
                participant.name,
                shortName = participant.name,
                imageUrl = null
            )
        }

    /**
     * mapMarket returns null for ids missing from the markets map, and mapNotNull skips those.
     */
    private fun getMarketDtosFromEvent(
        event: TopEventsEventItem,
        markets: Map<Long, TopEventsMarketItem>,
        selections: Map<Long, TopEventsSelectionItem>,
        participants: List<TopEventsParticipant>
    ): List<MarketDto> = event.marketIdList.mapNotNull { marketId ->
        mapMarket(markets[marketId], selections)
    }

    private fun mapMarket(
        market: TopEventsMarketItem?,
        selections: Map<Long, TopEventsSelectionItem>
    ): MarketDto? {
        if (market == null) return null
        // Selection ids missing from the map are skipped, so a market can end up with fewer
        // selections or none.
        val selectionDtos = market.selectionIdList.mapNotNull { selectionId ->
            val selection = selections[selectionId] ?: return@mapNotNull null
            // The selection id string is passed both as the first and the fourth argument, and the
            // price is passed twice.
            val id = selection.id.toString()
            // Label "Over" with handicap "2.5" gives "Over 2.5"; with no handicap it gives "Over "
            // with a trailing space.
            SelectionDto(
                id,
                selection.name,
                selection.price,
                id,
                "${selection.label} ${selection.handicap ?: ""}",
                selection.price,
                selection.type,
                isSuspended = selection.isSuspended,
                handicap = selection.handicap,
                columnIndex = selection.columnIndex,
                rowIndex = selection.rowIndex,
                isBoosted = false,
                promotionMarketDetails = listOf(PromotionMarketDetailsDto(market.name, selection.name)),
                boostedPrice = null
            )
        }
        // columnCount is passed both positionally and as columns, with an empty string as the
        // fifth value.
        return MarketDto(
            market.id.toString(),
            market.name,
            market.type,
            market.columnCount,
            "",
            market.isSuspended,
            lineId = market.lineId,
            selections = selectionDtos,
            marketGroupName = null,
            hasBetBuilder = market.hasBetBuilder,
            hasPriceBoost = market.hasPriceBoost,
            headerText = null,
            footerText = null,
            columns = market.columnCount,
            sixpackLayout = null,
            betBuilderInfo = null,
            tooltip = null,
            marketNote = null,
            iconUrl = null
        )
    }

    // One six-pack block per event, built from the sport's rendering options; without options there are no blocks.
    private fun createSixpackBlocks(
        participants: List<TopEventsParticipant>,
        markets: List<MarketDto>,
        renderingOptions: TopEventsRenderingOptions?
    ): List<SixpackLayoutDto> {
        if (renderingOptions == null) return emptyList()
        // Each header is titled with its first column's name, or null when it has no columns.
        val headers = renderingOptions.headers.map { header ->
            SixPackHeaderDto(title = header.columns.firstOrNull()?.name)
        }
        // One row per participant, in participant order, keyed by the participant id as a string.
        val rows = participants.map { participant ->
            RowDto(participant.id.toString(), participant.name)
        }
        // A single block holds every market of the event, with headers hidden and the non-compact
        // layout.
        return listOf(
            SixpackLayoutDto(
                headers,
                rows,
                markets,
                false,
                false,
                showHeaders = false,
                isCompact = false
            )
        )
    }
}
