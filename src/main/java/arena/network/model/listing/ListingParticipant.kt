/*
 * One side of a duel: its order and the players on it, each left null by Gson when the key is
 * missing.
 */
package arena.network.model.listing

import com.google.gson.annotations.SerializedName

data class ListingParticipant(
    @SerializedName("order") val order: Int? = null,
    @SerializedName("players") val players: List<ListingPlayer>? = null
) {
    override fun toString(): String = "ArenaListingParticipantDto(order=$order, players=$players)"
}
