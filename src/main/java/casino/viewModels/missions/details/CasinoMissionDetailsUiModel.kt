package casino.viewModels.missions.details

import common.models.offer_card.HeroOfferCardModel

/**
 * The banner of a casino mission widget: its offer card, start and end dates (epoch millis) and
 * whether the sportsbook label shows.
 */
data class CasinoMissionDetailsUiModel(
    val offerCardModel: HeroOfferCardModel,
    val startDate: Long,
    val endDate: Long,
    val isSportsbookLabelVisible: Boolean,
)
