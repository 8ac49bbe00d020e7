/*
 * Wraps an optional league offer, exposed unchanged as the nullable leagueOffers.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

data class VirtualOffersDto(
    private val league: VirtualLeagueOfferDto? = null
) {
    val leagueOffers: VirtualLeagueOfferDto?
        get() = league
}
