/*
 * Metadata for a navigate action, naming a panel and an entity id, with targetDomain kept private
 * as a raw Int.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

data class MyDashboardNavigateActionMetadataDto(
    @SerializedName("panel") val panel: String? = null,
    @SerializedName("entityId") val entityId: String? = null,
    @SerializedName("targetDomain") private val targetDomain: Int? = null
)
