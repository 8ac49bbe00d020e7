/*
 * Gson model pairing a title with a list of similar offers; each getter replaces a null from JSON
 * with an empty value.
 */
package common.models

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

data class UnifiedOfferSimilarOffersHolderDto(
    @SerializedName("t")
    private val _title: String? = "",
    @SerializedName("o")
    private val _offers: List<BetAdUnifiedOfferDto>? = emptyList()
) {
    val title get() = _title ?: ""
    val offers get() = _offers ?: emptyList()
}
