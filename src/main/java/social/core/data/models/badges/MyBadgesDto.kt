/*
 * Badges object inside the my-badges response, with only verified-player progress mapped.
 */
package social.core.data.models.badges

import com.google.gson.annotations.SerializedName

data class MyBadgesDto(
    @SerializedName("verifiedPlayer") val verifiedPlayer: BadgeProgressDto? = null,
)
