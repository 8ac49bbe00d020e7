/*
 * Gson-mapped palette entry of three strings; every field defaults to null, so an absent JSON key
 * leaves it null.
 */
package social.config.data.models

import com.google.gson.annotations.SerializedName

data class AvatarPaletteItemDto(
    @SerializedName("base")
    val base: String? = null,
    @SerializedName("accentOne")
    val accentOne: String? = null,
    @SerializedName("accentTwo")
    val accentTwo: String? = null
)
