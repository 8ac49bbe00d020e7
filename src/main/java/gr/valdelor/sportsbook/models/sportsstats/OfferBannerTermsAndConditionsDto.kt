/*
 * Pairs a terms-and-conditions path with its text; either may be null.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class OfferBannerTermsAndConditionsDto(
  @SerializedName("path") val path: String? = null,
  @SerializedName("text") val text: String? = null,
)
