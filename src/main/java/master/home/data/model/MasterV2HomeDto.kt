/*
 * Home response that groups campaigns into four nullable lists plus the terms text.
 * MasterV2HomeMapper turns a null list into an empty one and null terms into an empty string.
 */
package master.home.data.model

import com.google.gson.annotations.SerializedName

data class MasterV2HomeDto(
    @SerializedName("upcoming") val upcoming: List<MasterV2HomeCampaignDto>? = null,
    @SerializedName("available") val available: List<MasterV2HomeCampaignDto>? = null,
    @SerializedName("pendingSettlement") val pendingSettlement: List<MasterV2HomeCampaignDto>? = null,
    @SerializedName("past") val past: List<MasterV2HomeCampaignDto>? = null,
    @SerializedName("termsAndConditions") val termsAndConditions: String? = null,
)
