/*
 * One suggestion source's settings from JSON; both values stay null when their keys are absent.
 */
package social.config.data.models.profile.suggested

import com.google.gson.annotations.SerializedName

data class SuggestionConfigDto(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("position")
    val position: Int? = null
)
