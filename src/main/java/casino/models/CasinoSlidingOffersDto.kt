/*
 * Wraps the sliding offers read from the "sl" key and returns an empty list when that field is
 * null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

data class CasinoSlidingOffersDto(
    @SerializedName(value = "sl")
    private val _slidingOffers: List<BetAdUnifiedOfferDto>? = emptyList()
) {
    val slidingOffers
        get() = _slidingOffers ?: emptyList()
}
