/*
 * Holds three optional palette strings read by Gson; a missing key leaves that property null.
 */
package social.profile.data.models

import com.google.gson.annotations.SerializedName

data class AvatarPaletteDto(
    @SerializedName("base")
    val base: String? = null,
    @SerializedName("accentOne")
    val accentOne: String? = null,
    @SerializedName("accentTwo")
    val accentTwo: String? = null
)
