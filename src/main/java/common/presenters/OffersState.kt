/*
 * Holds league offer state; by default no offer is available, the offer is empty and the icon is
 * unviewed.
 */
package common.presenters

import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualLeagueOfferDto

data class OffersState(
    val isLeagueOfferAvailable: Boolean = false,
    val leagueOffers: VirtualLeagueOfferDto = VirtualLeagueOfferDto(),
    val isOfferIconViewed: Boolean = false
)
