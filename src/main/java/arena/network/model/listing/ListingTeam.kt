/*
 * The team a player belongs to, with its id, shortName and tla, copied from JSON by Gson.
 */
package arena.network.model.listing

import com.google.gson.annotations.SerializedName

data class ListingTeam(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("shortName") val shortName: String? = null,
    @SerializedName("tla") val tla: String? = null
) {
    override fun toString(): String = "ArenaListingTeamDto(id=$id, shortName=$shortName, tla=$tla)"
}
