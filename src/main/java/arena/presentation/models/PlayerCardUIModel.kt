/*
 * Describes one player on a battle card: identity, images, weapons and team labels. When colors is
 * null, ArenaSideColors.forPlayerCard falls back to the side palette.
 */
package arena.presentation.models

data class PlayerCardUIModel(
    val playerId: Long,
    val playerName: String,
    val colors: PlayerColorsUIModel?,
    val battleImageUrl: String,
    val avatarImageUrl: String,
    val weapons: ArrayList<String>,
    val teamName: String,
    val tla: String,
    val shortNameCapitalized: String,
    val obrariaId: Long?,
)
