/*
 * Gson shape of the avatar presets response: a nullable data block with a list of avatars, each
 * with id, image and background URLs and a selection flag, plus a nullable error list.
 */
package social.onboarding.data.models.avatar

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class SocialPresetsDto(
    @SerializedName("data") val data: SocialAvatarsDto?,
    @SerializedName("errors") val errors: List<SocialErrorDto>?,
) {
    data class SocialAvatarsDto(
        @SerializedName("avatars") val avatars: List<SocialAvatarDto>?,
    )

    data class SocialAvatarDto(
        @SerializedName("id") val id: String?,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("backgroundUrl") val backgroundUrl: String?,
        @SerializedName("isSelected") val isSelected: Boolean?,
    )
}
