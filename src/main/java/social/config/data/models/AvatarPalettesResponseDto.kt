/*
 * Wraps a response with palette entries under data and error objects under errors, each left null
 * when its key is absent.
 */
package social.config.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class AvatarPalettesResponseDto(
    @SerializedName("data")
    val data: List<AvatarPaletteItemDto>? = null,

    @SerializedName("errors")
    private val errors: List<SocialErrorDto>? = null
)
