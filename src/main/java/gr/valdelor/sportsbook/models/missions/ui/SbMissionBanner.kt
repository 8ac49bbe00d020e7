/*
 * Bundles a hero offer card with its expiration time and background image URL, all defaulted.
 */
package gr.valdelor.sportsbook.models.missions.ui

import common.models.offer_card.HeroOfferCardModel

data class SbMissionBanner(
    val cardModel: HeroOfferCardModel = HeroOfferCardModel(),
    val expirationTime: Long = 0,
    val backgroundImageUrl: String = "",
)
