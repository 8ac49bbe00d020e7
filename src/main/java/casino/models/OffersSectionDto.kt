package casino.models

import com.google.gson.annotations.SerializedName

/**
 * Wrapper of the casino offers section response
 */
data class OffersSectionDto(
    /**
     * Sliding Offers response
     */
    @SerializedName("o")
    private val _offersSection: CasinoSlidingOffersDto? = CasinoSlidingOffersDto()
) {
    /**
     * A null "o" object yields a freshly built default offers DTO instead of null.
     */
    val offersSection: CasinoSlidingOffersDto
        get() = _offersSection ?: CasinoSlidingOffersDto()
}
