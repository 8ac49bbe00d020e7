/*
 * Describes what a banner tap does: an integer type, a navigation URL and nested metadata, each
 * nullable.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class OfferBannerOnClickActionDto(
  @SerializedName("type") val type: Int? = null,
  @SerializedName("navigationUrl") val navigationUrl: String? = null,
  @SerializedName("metadata") val metadata: OfferBannerOnClickMetadataDto? = null,
)
