/*
 * Bundles offers, promo-market events and a login flag from JSON; each getter maps a missing value
 * to an empty list or false.
 */
package gr.valdelor.sportsbook.models.specialCompetition

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.OfferDto
import gr.valdelor.sportsbook.models.events.EventDto

data class SpecialCompetitionOffersHolderDto(
    @SerializedName("o")
    private val _offers: List<OfferDto>? = null,
    @SerializedName("eventsPromoMarkets")
    private val _eventsPromoMarkets: List<EventDto>? = null,
    @SerializedName("rl")
    private val _requiresLogin: Boolean? = null
) {
    /**
     * A missing or null rl value makes requiresLogin false.
     */
    val requiresLogin: Boolean
        get() = _requiresLogin ?: false

    val offers: List<OfferDto>
        get() = _offers ?: emptyList()

    val promoMarkets: List<EventDto>
        get() = _eventsPromoMarkets ?: emptyList()
}
