/*
 * Wraps the palette body so it serializes nested under an avatarPalette key.
 */
package social.onboarding.data.models.avatar

import com.google.gson.annotations.SerializedName

data class AvatarPalettePostModel(
    @SerializedName("avatarPalette") val avatarPalette: AvatarPaletteBody
)
