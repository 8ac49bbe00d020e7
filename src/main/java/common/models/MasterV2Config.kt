/*
 * Maps a Gson configuration of two nullable on/off flags, declared to default to false, and three
 * nullable image URL strings that default to null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class MasterV2Config(
    @SerializedName("isEnabled") val isEnabled: Boolean? = false,
    @SerializedName("shouldShowMasterAddToBetslip") val shouldShowMasterAddToBetslip: Boolean? = false,
    @SerializedName("backgroundImageUrl") val backgroundImageUrl: String? = null,
    @SerializedName("homePageLogoImageUrl") val homePageLogoImageUrl: String? = null,
    @SerializedName("overviewPageLogoImageUrl") val overviewPageLogoImageUrl: String? = null
)
