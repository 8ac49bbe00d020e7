/*
 * Converts a PreEventHeaderUiModel back into network DTOs. toEventDto copies fields into an
 * EventDto and rebuilds each nested collection (participants, promo, stats, promotion markets,
 * live statistics) as its DTO type. A promotion market with a null type becomes type 0.
 * toEventIdOffersDto rebuilds the offers payload, delegating each offer and offer detail to
 * toEventIdOfferDto and toOfferDetailDto. Both functions read only the receiver, share no state
 * and can be called in any order.
 */
package gr.valdelor.sportsbook.preevent.presentation

import com.selrinix.sportsbook.network.model.EventIdOffersDto
import com.selrinix.sportsbook.network.model.LiveEventStatisticDto
import com.selrinix.sportsbook.network.model.PromoDto
import com.selrinix.sportsbook.preevent.presentation.model.PreEventHeaderUiModel
import common.models.ConfigStatsDto
import gr.valdelor.sportsbook.models.MatchComboSelectionDto
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.PromotionMarketDetailsDto
import gr.valdelor.sportsbook.models.PromotionMarketDto
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.events.EventDto

/**
 * Maps the UI-facing [PreEventHeaderUiModel] back to the network [EventDto] shape.
 */
fun PreEventHeaderUiModel.toEventDto(): EventDto = EventDto(
    startEventTimeUtcMillis = startTime,
    eventId = eventId,
    sportId = sportId,
    eventDescription = eventName,
    participants = participants.map {
        // Builds one ParticipantDto per participant, keeping list order. The model's url feeds
        // flagUrl.
        ParticipantDto(
            id = it.id,
            name = it.name,
            lastName = it.lastName,
            shortName = it.shortName,
            flagDescription = it.flagDescription,
            flagUrl = it.url,
            color = it.color,
        )
    },
    betRadarId = betRadarId,
    eventNotes = eventNotes,
    tvChannel = tvChannel,
    isStreamingAvailable = isStreamAvailable,
    isOutrightEvent = isOutrightEvent,
    regionDescription = regionName,
    regionId = regionId,
    competitionDescription = leagueDescription,
    competitionId = leagueId,
    venueDescription = leagueName,
    isOvertimeSupported = supportsOvertime,
    promo = promo?.let {
        // The promo is rebuilt only when present, so a model without a promo yields a null promo
        // on the DTO.
        PromoDto(
            title = it.title,
            date = it.date,
            subtitle = it.subtitle,
            imageUrl = it.imageUrl,
            moreUrl = it.moreUrl,
            isExternalLink = it.isExternalLink,
        )
    },
    willGoLive = willGoLive,
    shouldShowLastGamesStats = showLastGamesStats,
    hasMatchCombo = hasMatchCombo,
    matchComboAllowedMarketTypes = matchComboAllowedMarketTypes,
    venue = venue,
    stats = stats.map { ConfigStatsDto(url = it.url, provider = it.provider, paramReplacement = it.replace, match = it.id) },
    promoMarkets = promoMarkets.map { market ->
        PromotionMarketDto(
            title = market.title,
            subtitle = market.subtitle.map { PromotionMarketDetailsDto(it.marketName, it.selectionName) }.toMutableList(),
            type = market.type ?: 0,
            matchComboSelections = ArrayList(
                market.matchComboSelections.map {
                    // Arguments are positional, so their order must follow the
                    // MatchComboSelectionDto constructor exactly, or same-typed values could land
                    // in the wrong fields. The ArrayList wrapping hands the DTO a mutable list.
                    MatchComboSelectionDto(it.price, it.name, it.hash, it.id, it.eventId, it.marketId)
                },
            ),
            selections = ArrayList(
                market.selections.map {
                    // Only id, name and numeric price come across. Every other SelectionDto field
                    // keeps its constructor default.
                    SelectionDto(selectionId = it.selectionId, selectionDescription = it.name, priceNumeric = it.numericPrice)
                },
            ),
            eventId = market.eventId,
        )
    },
    isReversed = isReversed,
    exclusiveLiveStreamNote = exclusiveStreamNote,
    liveEventStats = statistics.map { LiveEventStatisticDto(it.providerId, it.providerEventId, it.tab, it.isDetailed) },
    shouldHaveNotificationBell = showNotificationBellPulse,
    hasOptaStats = hasOptaStats,
)

/**
 * Maps the carried offers back to [EventIdOffersDto].
 * Returns null when the model carries no offers.
 */
fun PreEventHeaderUiModel.toEventIdOffersDto(): EventIdOffersDto? {
    // A model with no offers short-circuits here, so callers must handle a null result.
    val offers = this.offers ?: return null
    // Both maps keep their original keys and convert only the values. In offersByMarketId, each
    // list is converted item by item in order.
    return EventIdOffersDto(
        results = offers.offersByMarketId.mapValues { (_, list) -> list.map { it.toEventIdOfferDto() } },
        offers = offers.offers.map { it.toEventIdOfferDto() },
        articleId = offers.articleId,
        articleTitle = offers.articleTitle,
        useBottomSheetDesign = offers.useBottomSheetDesign,
        offerDetails = offers.offerDetailsByType.mapValues { (_, v) -> v.toOfferDetailDto() },
    )
}
