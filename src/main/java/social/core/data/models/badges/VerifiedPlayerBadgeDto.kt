/*
 * Gson model of the verified-player badge with the same three fields as BadgeProgressDto, but
 * referenced from BadgesDto rather than MyBadgesDto.
 */
package social.core.data.models.badges

import com.google.gson.annotations.SerializedName

data class VerifiedPlayerBadgeDto(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("details") val details: BadgeProgressDetailsDto? = null,
    @SerializedName("showNewIndicator") val showNewIndicator: Boolean? = null,
)
