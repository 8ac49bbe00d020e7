/*
 * Id and name of a league, read by Gson; both stay null when the JSON omits them.
 */
package arena.network.model.listing

import com.google.gson.annotations.SerializedName

data class ListingLeague(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null
) {
    override fun toString(): String = "ArenaListingLeagueDto(id=$id, name=$name)"
}
