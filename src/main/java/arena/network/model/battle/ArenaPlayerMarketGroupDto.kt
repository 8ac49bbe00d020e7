/*
 * Titled group of ArenaPlayerMarketRowDto rows, nested inside ArenaPlayerMarketsDto.groups.
 */
package arena.network.model.battle

import com.google.gson.annotations.SerializedName

data class ArenaPlayerMarketGroupDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("rows") val rows: List<ArenaPlayerMarketRowDto>? = null
)
