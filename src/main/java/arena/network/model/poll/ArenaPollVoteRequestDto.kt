/*
 * Poll vote request body carrying one nullable player id, serialized as playerId.
 */
package arena.network.model.poll

import com.google.gson.annotations.SerializedName

data class ArenaPollVoteRequestDto(
    @SerializedName("playerId")
    val playerId: Long? = null
)
