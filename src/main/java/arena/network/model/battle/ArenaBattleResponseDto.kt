package arena.network.model.battle

import com.google.gson.annotations.SerializedName

/**
 * Nullable battle payload returned by the battle request.
 */
data class ArenaBattleResponseDto(
    @SerializedName("duel")
    val duel: ArenaDuelDto? = null,

    @SerializedName("tabs")
    val tabs: List<ArenaHeadToHeadTabDto>? = null,

    @SerializedName("players")
    val players: List<ArenaPlayerMarketsDto>? = null,

    @SerializedName("markets")
    val markets: Map<Long, ArenaMarketDto>? = null,

    @SerializedName("selections")
    val selections: Map<Long, ArenaSelectionDto>? = null,
)
