/*
 * One table row: a title, an optional participant id and the ArenaMarketGroupDto entries that
 * belong to that row.
 */
package arena.network.model.battle

import com.google.gson.annotations.SerializedName

data class ArenaMarketTableRowDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("participantId") val participantId: Long? = null,
    @SerializedName("marketGroups") val marketGroups: List<ArenaMarketGroupDto>? = null
)
