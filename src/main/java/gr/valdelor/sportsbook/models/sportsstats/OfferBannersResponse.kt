/*
 * Holds the banners list carried inside the "d" payload, empty when the key is absent.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

internal data class OfferBannersResponse(
    @SerializedName("banners")
    val banners: List<HotTabOfferBannerDto>? = emptyList(),
)
