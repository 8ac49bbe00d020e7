/*
 * Highlights hide flags sent as the settings object of a highlights visibility request.
 */
package social.accountSettings.data.models

import com.google.gson.annotations.SerializedName

data class HighlightsSettingsDto(
    @SerializedName("hideHighlightsSection") val hideHighlightsSection: Boolean? = null,
    @SerializedName("hideYield") val hideYield: Boolean? = null
)
