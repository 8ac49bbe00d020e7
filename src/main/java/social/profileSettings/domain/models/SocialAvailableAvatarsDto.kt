/*
 * Gson model whose "data" list holds avatar entries; a missing list stays null.
 */
package social.profileSettings.domain.models

import com.google.gson.annotations.SerializedName
import social.onboarding.data.models.avatar.SocialPresetsDto

data class SocialAvailableAvatarsDto(
    @SerializedName("data")
    val data: List<SocialPresetsDto.SocialAvatarDto>? = null
)
