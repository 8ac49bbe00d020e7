/*
 * Holds three colour strings read by Gson, each null when its JSON key is absent; ListingTheme
 * keeps one set for light and one for dark.
 */
package arena.network.model.common

import com.google.gson.annotations.SerializedName

data class DuelColors(
    @SerializedName("primary") val primary: String? = null,
    @SerializedName("secondary") val secondary: String? = null,
    @SerializedName("tertiary") val tertiary: String? = null
) {
    /**
     * The printed label is ArenaDuelColorsDto, not the class name, so log searches must use that
     * label.
     */
    override fun toString(): String =
        "ArenaDuelColorsDto(primary=$primary, secondary=$secondary, tertiary=$tertiary)"
}
