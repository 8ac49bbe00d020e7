package arena.network.model.battle

import com.google.gson.annotations.SerializedName

/**
 * Matchup metadata block returned with each Arena battle detail response.
 */
data class ArenaDuelDto(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("eventId")
    val eventId: String? = null,

    @SerializedName("startTime")
    val startTime: Long? = null,

    @SerializedName("participants")
    val participants: List<ArenaDuelParticipantDto>? = null,
)
