/*
 * Activity hide flags sent as the settings object of an activity visibility request.
 */
package social.accountSettings.data.models

import com.google.gson.annotations.SerializedName

data class ActivitySettingsDto(
    @SerializedName("hideActivitySection") val hideActivitySection: Boolean? = null,
    @SerializedName("hideActualAmounts") val hideActualAmounts: Boolean? = null
)
