/*
 * Gson model of one offer tab, with its name, description, key and offers; each getter returns an
 * empty value when the backing field is null.
 */
package common.models

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

data class UnifiedOfferTab(
    @SerializedName("n")
    private val _name: String? = null,
    @SerializedName("d")
    private val _description: String? = null,
    @SerializedName("p")
    private val _key: String? = null,
    @SerializedName("o")
    private val _offers: ArrayList<BetAdUnifiedOfferDto>? = null,
) {
    val name: String get() = _name ?: ""
    val description: String get() = _description ?: ""
    val key: String get() = _key ?: ""
    /**
     * The backing ArrayList is exposed only as a read-only List.
     */
    val offers: List<BetAdUnifiedOfferDto> get() = _offers ?: emptyList()
}
