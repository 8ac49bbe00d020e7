/*
 * Moderation switch plus selectedReasonsMaxLimit, an Int upper count; both stay null if absent.
 */
package social.config.data.models.profile

import com.google.gson.annotations.SerializedName

data class ModerationDto(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("selectedReasonsMaxLimit")
    val selectedReasonsMaxLimit: Int? = null
)
