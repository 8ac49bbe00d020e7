/*
 * Gson wrapper holding the verified-player badge, which stays null if the JSON omits it.
 */
package social.core.data.models.badges

import com.google.gson.annotations.SerializedName

data class BadgesDto(
    @SerializedName("verifiedPlayer") val verifiedPlayer: VerifiedPlayerBadgeDto? = null,
)
