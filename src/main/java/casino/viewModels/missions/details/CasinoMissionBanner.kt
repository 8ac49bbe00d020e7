/*
 * Bundles a hero offer card model with start, expiration and expiry flag.
 */
package casino.viewModels.missions.details

import common.models.offer_card.HeroOfferCardModel

data class CasinoMissionBanner(
    val cardModel: HeroOfferCardModel,
    val expirationTime: Long,
    val startTime: Long,
    val hasExpired: Boolean,
)
