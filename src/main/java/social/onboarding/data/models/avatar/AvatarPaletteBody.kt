/*
 * Request body holding the avatar palette as three non-null strings under base, accentOne and
 * accentTwo.
 */
package social.onboarding.data.models.avatar

import com.google.gson.annotations.SerializedName

data class AvatarPaletteBody(
    @SerializedName("base") val base: String,
    @SerializedName("accentOne") val accentOne: String,
    @SerializedName("accentTwo") val accentTwo: String
)
