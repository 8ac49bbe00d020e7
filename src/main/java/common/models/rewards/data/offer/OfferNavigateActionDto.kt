/*
 * Holds a navigate offer action read from JSON: its label, numeric type, navigation URL and
 * metadata, each left null when its key is missing.
 */
package common.models.rewards.data.offer

import com.google.gson.annotations.SerializedName
import ralmeTec.data.model.all.MyDashboardNavigateActionMetadataDto

data class OfferNavigateActionDto(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("navigationUrl")
    val navigationUrl: String? = null,
    @SerializedName("metadata")
    val metadata: MyDashboardNavigateActionMetadataDto? = null
) : OfferActionDto
