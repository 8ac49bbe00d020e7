/*
 * Gson model of one badge's progress: a numeric status, current and required counts, and whether
 * to flag it as new.
 */
package social.core.data.models.badges

import com.google.gson.annotations.SerializedName

data class BadgeProgressDto(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("details") val details: BadgeProgressDetailsDto? = null,
    @SerializedName("showNewIndicator") val showNewIndicator: Boolean? = null,
)
