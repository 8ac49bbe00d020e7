/*
 * Top-level hub payload that Gson reads from short JSON keys: sports with their top leagues,
 * products, and an offers holder. Constructor defaults fill in missing keys, and the getters also
 * cover keys sent as explicit JSON nulls.
 */
package gr.valdelor.sportsbook.models.hub

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.OffersDto

data class HubContentDto(
    @SerializedName("s")
    private val _sports: List<HubSportDto>? = emptyList(),
    @SerializedName("p")
    private val _products: List<HubProductDto>? = emptyList(),
    @SerializedName("oh")
    private val _offersHolder: OffersDto? = OffersDto()
) {
    /**
     * When the field is null, each call builds a fresh OffersDto, so repeated reads do not return
     * the same instance.
     */
    val offersHolder
        get() = _offersHolder ?: OffersDto()

    val products
        get() = _products ?: emptyList()

    val sports
        get() = _sports ?: emptyList()
}
