/*
 * Request body wrapping the highlights settings under the JSON key settings.
 */
package social.accountSettings.data.models

import com.google.gson.annotations.SerializedName

data class HighlightsVisibilityRequestDto(
    @SerializedName("settings") val settings: HighlightsSettingsDto? = null
)
