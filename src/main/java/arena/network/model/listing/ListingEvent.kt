/*
 * An event in the listing response, pairing one league with its list of duels; startTime is kept
 * as the raw Long the JSON sends.
 */
package arena.network.model.listing

import com.google.gson.annotations.SerializedName

data class ListingEvent(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("startTime") val startTime: Long? = null,
    @SerializedName("league") val league: ListingLeague? = null,
    @SerializedName("duels") val duels: List<ListingDuel>? = null
) {
    override fun toString(): String =
        "ArenaListingEventDto(id=$id, startTime=$startTime, league=$league, duels=$duels)"
}
