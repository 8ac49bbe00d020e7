/*
 * Gson root model for unified offers, made of a name, an offer limit, tabs, top offers and terms.
 * It nests the tab and terms models, and none of its getters returns null.
 */
package common.models

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

data class UnifiedOffersDto(
    @SerializedName("ol")
    private val _offersLimit: Int? = null,
    @SerializedName("n")
    private val _name: String? = null,
    @SerializedName("ts")
    private val _tabs: List<UnifiedOfferTab>? = null,
    @SerializedName("tso")
    private val _topOffers: List<BetAdUnifiedOfferDto>? = null,
    @SerializedName("tnc")
    private val _termsAndConditions: UnifiedOffersTermsDto? = null,
) {
    /**
     * A missing limit reads as 0.
     */
    val offersLimit: Int get() = _offersLimit ?: 0
    val name: String get() = _name ?: ""
    val tabs: List<UnifiedOfferTab> get() = _tabs ?: ArrayList()
    val topOffers: List<BetAdUnifiedOfferDto> get() = _topOffers ?: ArrayList()
    /**
     * When terms are absent, each read builds a new default UnifiedOffersTermsDto, so repeated
     * reads return different instances.
     */
    val termsAndConditions: UnifiedOffersTermsDto get() = _termsAndConditions ?: UnifiedOffersTermsDto()
}
