/*
 * Describes one battle in a listing, with each side's players and whether it is live.
 */
package arena.presentation.models

data class ListingCardUIModel(
    val battleId: String,
    val date: String,
    val time: String,
    val homeEntries: ArrayList<ListingCardEntryUIModel>,
    val awayEntries: ArrayList<ListingCardEntryUIModel>,
    val isLive: Boolean,
)
