package arena.presentation.models

/**
 * One player shown on a listing card; colors and obrariaId may be absent.
 */
data class ListingCardEntryUIModel(
    val playerId: String,
    val name: String,
    val imageUrl: String,
    val teamName: String,
    val colors: PlayerColorsUIModel?,
    val shortNameCapitalized: String,
    val obrariaId: Long?,
)
