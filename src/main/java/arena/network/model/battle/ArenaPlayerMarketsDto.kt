/*
 * Per-player market set: a player id, an integer order and titled ArenaPlayerMarketGroupDto
 * groups, all nullable.
 */
package arena.network.model.battle

import com.google.gson.annotations.SerializedName

data class ArenaPlayerMarketsDto(
    @SerializedName("playerId") val playerId: Long? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("groups") val groups: List<ArenaPlayerMarketGroupDto>? = null
)
