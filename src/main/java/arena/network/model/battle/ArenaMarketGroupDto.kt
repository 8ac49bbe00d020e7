/*
 * Pairs one market id with a list of selection ids. ArenaHeadToHeadTabDto, ArenaMarketTableRowDto
 * and ArenaPlayerMarketRowDto all reuse it.
 */
package arena.network.model.battle

import com.google.gson.annotations.SerializedName

data class ArenaMarketGroupDto(
    @SerializedName("marketId") val marketId: Long? = null,
    @SerializedName("selectionIds") val selectionIds: List<Long>? = null
)
