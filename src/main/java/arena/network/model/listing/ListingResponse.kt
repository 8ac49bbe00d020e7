/*
 * Root of the listing model tree, with events, then duels, participants and players nested in that
 * order; hasMore is a nullable flag.
 */
package arena.network.model.listing

import com.google.gson.annotations.SerializedName

data class ListingResponse(
    @SerializedName("sport") val sport: ListingSport? = null,
    @SerializedName("events") val events: List<ListingEvent>? = null,
    @SerializedName("hasMore") val hasMore: Boolean? = null
) {
    override fun toString(): String =
        "ArenaListingResponseDto(sport=$sport, events=$events, hasMore=$hasMore)"
}
