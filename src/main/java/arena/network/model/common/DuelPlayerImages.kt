/*
 * Carries three optional image strings for one player, filled by Gson from keys named like the
 * properties; ListingPlayer reaches it through images.
 */
package arena.network.model.common

import com.google.gson.annotations.SerializedName

data class DuelPlayerImages(
    @SerializedName("fullImage") val fullImage: String? = null,
    @SerializedName("battleImage") val battleImage: String? = null,
    @SerializedName("avatar") val avatar: String? = null
) {
    override fun toString(): String =
        "ArenaDuelPlayerImagesDto(fullImage=$fullImage, battleImage=$battleImage, avatar=$avatar)"
}
