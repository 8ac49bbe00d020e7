/*
 * Gson-mapped pair of optional DuelColors values under the "light" and "dark" keys; either may be
 * null.
 */
package arena.network.model.battle

import arena.network.model.common.DuelColors
import com.google.gson.annotations.SerializedName

data class ArenaDuelThemedColorsDto(
    @SerializedName("light") val light: DuelColors? = null,
    @SerializedName("dark") val dark: DuelColors? = null
)
