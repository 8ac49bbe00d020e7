/*
 * Player-market row with the same layout, variation, title and column title fields as
 * ArenaMarketTableDto. It holds ArenaMarketGroupDto entries directly instead of nested rows.
 */
package arena.network.model.battle

import com.google.gson.annotations.SerializedName

data class ArenaPlayerMarketRowDto(
    @SerializedName("layout") val layout: Int? = null,
    @SerializedName("variation") val variation: Int? = null,
    @SerializedName("columnTitles") val columnTitles: List<ArenaColumnTitleDto>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("marketGroups") val marketGroups: List<ArenaMarketGroupDto>? = null
)
