/*
 * Holds one campaign as Gson reads it from JSON, each field keyed by its SerializedName. Every
 * field is nullable with a null default, so a missing key stays null, and MasterV2HomeMapper
 * supplies the fallbacks.
 */
package master.home.data.model

import com.google.gson.annotations.SerializedName

data class MasterV2HomeCampaignDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("settlementState") val settlementState: Int? = null,
    @SerializedName("activeFrom") val activeFrom: Long? = null,
    @SerializedName("customerProgressStatus") val customerProgressStatus: Int? = null,
    @SerializedName("activeTo") val activeTo: Long? = null,
    @SerializedName("baseImageUrl") val baseImageUrl: String? = null,
    @SerializedName("overlayImageUrl") val overlayImageUrl: String? = null,
    @SerializedName("label") val label: MasterV2HomeLabelDto? = null,
    @SerializedName("rewards") val rewards: List<MasterV2HomeRewardDto>? = null,
)
