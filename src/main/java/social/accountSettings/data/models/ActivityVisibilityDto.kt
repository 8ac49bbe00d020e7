/*
 * Activity hide flags returned by the server; VisibilityMapper treats a null flag as hidden.
 */
package social.accountSettings.data.models

import com.google.gson.annotations.SerializedName

data class ActivityVisibilityDto(
    @SerializedName("hideActivitySection") val hideActivitySection: Boolean? = null,
    @SerializedName("hideActualAmounts") val hideActualAmounts: Boolean? = null
)
