package arena.network.model.battle

import com.google.gson.annotations.SerializedName

/**
 * A duel participant with its order and players.
 */
data class ArenaDuelParticipantDto(
    @SerializedName("order")
    val order: Int? = null,

    @SerializedName("players")
    val players: List<ArenaDuelPlayerDto>? = null,
)
