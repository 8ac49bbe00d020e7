/*
 * A player entry within a participant, gathering names, ids, images, team and colour theme from
 * one JSON object.
 */
package arena.network.model.listing

import arena.network.model.common.DuelPlayerImages
import com.google.gson.annotations.SerializedName

/**
 * colors maps to ListingTheme rather than DuelColors, so a player's colours arrive as a light set
 * and a dark set, each with primary, secondary and tertiary values.
 */
data class ListingPlayer(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("shortName") val shortName: String? = null,
    @SerializedName("shortNameCapitalized") val shortNameCapitalized: String? = null,
    @SerializedName("obrariaId") val obrariaId: Long? = null,
    @SerializedName("images") val images: DuelPlayerImages? = null,
    @SerializedName("team") val team: ListingTeam? = null,
    @SerializedName("colors") val colors: ListingTheme? = null
) {
    override fun toString(): String =
        "ArenaListingPlayerDto(id=$id, shortName=$shortName, shortNameCapitalized=$shortNameCapitalized, " +
            "obrariaId=$obrariaId, images=$images, team=$team, colors=$colors)"
}
