/*
 * Highlights hide flags returned by the server; VisibilityMapper treats a null flag as hidden.
 */
package social.accountSettings.data.models

import com.google.gson.annotations.SerializedName

data class HighlightsVisibilityDto(
    @SerializedName("hideHighlightsSection") val hideHighlightsSection: Boolean? = null,
    @SerializedName("hideYield") val hideYield: Boolean? = null
)
