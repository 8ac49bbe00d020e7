/*
 * Holds optional tap-target details for a banner click: panel, entity id and integer domain, each
 * null when absent.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class OfferBannerOnClickMetadataDto(
  @SerializedName("panel") val panel: String? = null,
  @SerializedName("entityId") val entityId: String? = null,
  @SerializedName("targetDomain") val targetDomain: Int? = null,
)
