/*
 * Holds an offer banner's theme colors parsed from JSON, each under its own key.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its color null.
 */
data class OfferBannerThemeDto(
    @SerializedName("backgroundColorA")
    val backgroundColorA: String? = null,
    @SerializedName("backgroundColorB")
    val backgroundColorB: String? = null,
    @SerializedName("pillBackgroundColor")
    val pillBackgroundColor: String? = null,
    @SerializedName("pillBorderColor")
    val pillBorderColor: String? = null,
)
