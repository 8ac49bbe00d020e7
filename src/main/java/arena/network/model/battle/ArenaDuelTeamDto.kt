package arena.network.model.battle

import com.google.gson.annotations.SerializedName

/**
 * Team metadata that can be attached to a duel player.
 */
data class ArenaDuelTeamDto(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("tla")
    val tla: String? = null,
)
