/*
 * Light and dark DuelColors sets for a player; either one stays null when the JSON omits that
 * mode.
 */
package arena.network.model.listing

import arena.network.model.common.DuelColors
import com.google.gson.annotations.SerializedName

data class ListingTheme(
    @SerializedName("light") val light: DuelColors? = null,
    @SerializedName("dark") val dark: DuelColors? = null
) {
    override fun toString(): String = "ArenaThemeDto(light=$light, dark=$dark)"
}
