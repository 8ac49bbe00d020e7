/*
 * Wraps the offer banners payload found under the JSON key "d".
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

internal data class OfferBannersDto(
    @SerializedName("d")
    val data: OfferBannersResponse? = null,
)
