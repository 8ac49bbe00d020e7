/*
 * Holds a listing: an optional sport, its events, and paging via hasMore and a nullable
 * nextCursor; defaults describe an empty listing.
 */
package arena.domain.model.listing

data class ArenaListing(
    val sport: ArenaListingSport? = null,
    val events: List<ArenaListingEvent> = emptyList(),
    val hasMore: Boolean = false,
    val nextCursor: ArenaListingCursor? = null,
)
