/*
 * Holds a player's light and dark palettes; ArenaSideColors reads only dark.
 */
package arena.presentation.models

data class PlayerColorsUIModel(
    val light: PlayerPaletteUIModel,
    val dark: PlayerPaletteUIModel
)
