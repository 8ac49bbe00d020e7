/*
 * One duel in a listing: Gson fills its string id, a nullable h2hMarketCount and the participant
 * sides, each of which holds its own players.
 */
package arena.network.model.listing

import com.google.gson.annotations.SerializedName

data class ListingDuel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("h2hMarketCount") val h2hMarketCount: Int? = null,
    @SerializedName("participants") val participants: List<ListingParticipant>? = null
) {
    override fun toString(): String =
        "ArenaListingDuelDto(id=$id, h2hMarketCount=$h2hMarketCount, participants=$participants)"
}
